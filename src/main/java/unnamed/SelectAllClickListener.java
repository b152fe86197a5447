/*
 * Each click passes the box's checked state, already flipped by the click itself, to the vault
 * adapter's selectAll.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.media.MediaSelectActivity;

/** The select-all box of the vault list checks or clears every row. */
public final class SelectAllClickListener implements View.OnClickListener {
    public final MediaSelectActivity activity;

    public SelectAllClickListener(MediaSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.selectAll(activity.binding.selectAll.isChecked());
    }
}
