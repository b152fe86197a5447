package unnamed;

import android.content.Context;

/** A SelectionAdapters for plain item lists. */
public abstract class BaseItemAdapter<T> extends SelectionAdapters<T> {
    public BaseItemAdapter(Context context) {
        super(context);
    }
}
