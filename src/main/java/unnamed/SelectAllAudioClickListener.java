/*
 * Each click reads the box's checked state, which the click has already toggled, and passes it to
 * the audio adapter's selectAll.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;

/** The select-all box of the device audio list. */
public final class SelectAllAudioClickListener implements View.OnClickListener {
    public final SelectAudioDeviceActivity activity;

    public SelectAllAudioClickListener(SelectAudioDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.selectAll(activity.binding.selectAll.isChecked());
    }
}
