/*
 * One listener class serves two buttons of the device audio screen, told apart by kind. Any kind
 * other than 0 takes the hide path.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;

/** Device audio list clicks: 0 goes back, 1 hides the checked files in the vault. */
public final class SelectAudioClickListener implements View.OnClickListener {
    public final SelectAudioDeviceActivity activity;
    public final int kind;

    public SelectAudioClickListener(SelectAudioDeviceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            default: {
                // An empty selection returns early, so no batch task is queued. Otherwise
                // VaultBatchTask mode 7 runs on the view model's executor with the selected rows
                // and a fresh empty string list.
                ArrayList<MileZa> selected = activity.adapter.getSelectedVaults();
                if (selected.isEmpty()) {
                    return;
                }
                activity.viewModel.executor.execute(new VaultBatchTask(7, activity, selected, new ArrayList<String>()));
                return;
            }
        }
    }
}
