/*
 * Refills the audio screen's adapter when a new list arrives, then recomputes the select-all box;
 * the same recompute runs after every selection change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;

/** Fills the device audio list when the scan finishes, and keeps select-all in step with the rows. */
public final class AudioSelectionObserver implements Observer<ArrayList<MileZa>>, SelectionChangeListener {
    public final SelectAudioDeviceActivity activity;

    public AudioSelectionObserver(SelectAudioDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList<MileZa> list) {
        activity.adapter.setItems(list, true);
        onSelectionChanged();
    }

    @Override
    public void onSelectionChanged() {
        int count = activity.adapter.getItemCount();
        // Checked only when there is at least one row and every row is selected: 5 of 5 checks it,
        // while 4 of 5 or an empty list unchecks it.
        activity.binding.selectAll.setChecked(count > 0 && activity.adapter.getSelectedVaults().size() == count);
    }
}
