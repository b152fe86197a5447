/*
 * Routes clicks from a vault list row by kind; only kind 3 acts, and all other kinds do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mileza.applocker.model.MileZa;

/** Clicks on parts of a vault row. Kind 3 is the row's check box. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ViewClickListener(int kind, RecyclerView.ViewHolder holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ((MileZa) item).isChecked = ((CheckBox) view).isChecked();
                // The item's flag is set from the box before the listener runs, so the listener
                // already sees the new state.
                RecyclerView.Adapter adapter = holder.getBindingAdapter();
                // getBindingAdapter gives null for an unbound holder, which fails instanceof, so
                // no listener runs then.
                if (adapter instanceof VaultListAdapter && ((VaultListAdapter) adapter).selectionListener != null) {
                    ((VaultListAdapter) adapter).selectionListener.onSelectionChanged();
                }
                return;
            }
        }
    }
}
