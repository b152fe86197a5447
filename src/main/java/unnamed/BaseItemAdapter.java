/*
 * Adds nothing to SelectableListAdapter beyond passing the context to its constructor.
 */
package unnamed;

import android.content.Context;

/** A SelectableListAdapter for plain item lists. */
public abstract class BaseItemAdapter<T> extends SelectableListAdapter<T> {
    public BaseItemAdapter(Context context) {
        super(context);
    }
}
