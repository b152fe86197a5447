/*
 * Handles two vault list buttons chosen by kind at construction: going back, or moving the checked
 * files out of the vault on the view model's executor.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;

/** Vault list clicks: 0 goes back, 1 moves the checked files back out of the vault. */
public final class MediaSelectClickListener implements View.OnClickListener {
    public final MediaSelectActivity activity;
    public final int kind;

    public MediaSelectClickListener(MediaSelectActivity activity, int kind) {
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
                ArrayList<MileZa> selected = activity.adapter.getSelectedVaults();
                if (selected.isEmpty()) {
                    return;
                }
                // The selection and the select-all box are cleared before the batch starts, so the
                // screen drops its checks while the files are still moving in the background.
                activity.selectedItems.clear();
                activity.binding.selectAll.setChecked(false);
                // VaultBatchTask's default kind moves each file back and deletes its row.
                activity.viewModel.executor.execute(new VaultBatchTask(9, activity.viewModel, selected, null));
                return;
            }
        }
    }
}
