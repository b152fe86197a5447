package androidx.recyclerview.widget;

import android.content.Context;

/** RecyclerView's DividerItemDecoration for a vertical list, under the short name the screens use. */
public class i extends DividerItemDecoration {
    public i(Context context) {
        super(context, VERTICAL);
    }
}
