/*
 * Adapter for one Apps page that can send toggle taps to a second listener. clickListener picks
 * itemClickListener when clickHandler equals defaultClickHandler, and the inherited
 * onItemClickListener otherwise. AppLockFragment sets clickHandler so that taps reach its own
 * listener.
 */
package unnamed;

import android.content.Context;

/**
 * The app list of an Apps page. The row taps go to itemClickListener while clickHandler is the
 * default handler.
 */
public final class AppListAdapter extends AppAdapter {
    public final int defaultClickHandler = 1;
    public int clickHandler = DEFAULT_MODE;
    public OnItemClickListener<AppItem> itemClickListener;
    public SelectionCallback selectionCallback;

    public AppListAdapter(Context context) {
        super(context);
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public OnItemClickListener<AppItem> clickListener() {
        return clickHandler == defaultClickHandler ? itemClickListener : onItemClickListener;
    }}
