/*
 * Passes a vault list's selection change to the screen held as target, picking the handling by
 * kind. Only kind 8 acts, and it needs target to be a MediaSelectActivity or the cast throws;
 * other kinds return without doing anything.
 */
package unnamed;

import com.mileza.applocker.activity.media.MediaSelectActivity;

/** Selection changes of vault lists; kind 8 keeps the select-all box in step with the rows. */
public final class SelectionCallbackRouter implements SelectionChangeListener {
    public final Object target;
    public final int kind;

    public SelectionCallbackRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged() {
        switch (kind) {
            case 8: {
                MediaSelectActivity activity = (MediaSelectActivity) target;
                int count = activity.adapter.getItemCount();
                // An empty list (count 0) always leaves the box unchecked, even though zero
                // selected equals zero rows.
                activity.binding.selectAll.setChecked(count > 0 && activity.adapter.getSelectedVaults().size() == count);
                return;
            }
        }
    }
}
