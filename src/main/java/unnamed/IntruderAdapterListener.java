/*
 * Click listener for the intruder report list that starts the detail activity with the tapped
 * row's position as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mileza.applocker.activity.lock.DetailIntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;

/**
 * A tapped report opens its detail screen, found there by its position in the list.
 */
public final class IntruderAdapterListener implements OnItemClickListener<IntruderRecord> {
    public final IntruderDetectiveActivity activity;

    public IntruderAdapterListener(IntruderDetectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, IntruderRecord item, int position) {
        // Only the position travels, under the key "position", and the item is ignored, so the
        // detail screen must read the same list in the same order.
        activity.startActivity(new Intent(activity, DetailIntruderDetectiveActivity.class).putExtra("position", position));
    }
}
