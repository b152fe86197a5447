/*
 * Generic RecyclerView adapter base. Subclasses create holders through the RecyclerView-typed
 * overload and bind rows in bindItem. This class owns the item list, wires tap and long-press
 * listeners onto every created row, and routes all full redraws through refresh(). The loading,
 * selectMode and selectable flags are state for subclasses, and only setSelectMode redraws when
 * one changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The app's base list adapter: holds the items, a loading and a select-mode flag, and reports row
 * taps to an ItemClickListener and to a ViewHolderListener.
 */
public abstract class SelectableListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Same object as context, since both are set from the one constructor argument.
     */
    public final Context activity;
    public final List<T> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public ViewHolderListener<T> itemListener;
    /**
     * Stored only: setLoading does not redraw, so subclasses see it at their next bind.
     */
    public boolean loading;
    public boolean selectMode;
    public boolean selectable = true;

    public SelectableListAdapter(Context context) {
        this.context = context;
        this.activity = context;
    }

    /**
     * Called from the final ViewGroup overload below, which casts parent to RecyclerView. Any
     * other parent type would throw ClassCastException there.
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    /** Binds one row; subclasses that do not override onBindViewHolder bind here. */
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = onCreateViewHolder((RecyclerView) parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time rather than captured at creation, because the
                // holder is reused for different rows. NO_POSITION means the row is being removed
                // or is not yet bound, so the tap is dropped.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The order is fixed: first the subclass hook, then itemClickListener, then
                // itemListener with the item at that position. getItem gives null if the list has
                // since shrunk.
                onItemTapped(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, view);
                }
                if (itemListener != null) {
                    itemListener.onItemSelected(position, getItem(position));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = holder.getBindingAdapterPosition();
                // Returning false without a listener leaves the long press unconsumed, so the
                // view's normal handling continues.
                if (position == RecyclerView.NO_POSITION || itemClickListener == null) {
                    return false;
                }
                itemClickListener.onItemLongClick(position, view);
                return true;
            }
        });
        return holder;
    }

    /** Runs on a row tap before the listeners hear of it. */
    public void onItemTapped(int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItems(Collection<? extends T> list, boolean notify) {
        // A null list empties the adapter. With notify false, the caller must notify RecyclerView
        // itself.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (notify) {
            refresh();
        }
    }

    public void addItems(Collection<? extends T> list, boolean notify) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // start is taken before the add. For example, with 3 items and 2 new ones, the notice
        // covers positions 3 and 4.
        int start = items.size();
        items.addAll(list);
        if (notify) {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void addItem(T item, boolean notify) {
        items.add(item);
        if (notify) {
            notifyItemInserted(items.size() - 1);
        }
    }

    public void clearItems(boolean notify) {
        items.clear();
        if (notify) {
            refresh();
        }
    }

    /**
     * Every full redraw here goes through this method, so a subclass override changes all of them.
     * That includes refreshItems, which cannot itself be overridden.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshList() {
        refresh();
    }

    public final void refreshItems() {
        refresh();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setSelectMode(boolean selectMode) {
        // Redraws only when the value changes, so repeated calls with the same value do nothing.
        if (this.selectMode != selectMode) {
            this.selectMode = selectMode;
            refresh();
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setItemListener(ViewHolderListener<T> listener) {
        this.itemListener = listener;
    }

    /**
     * This sets itemListener, not itemClickListener, which is a public field with no setter here.
     */
    public void setOnItemClickListener(ViewHolderListener<T> listener) {
        setItemListener(listener);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /** Taps on a row, by position. */
    public interface ItemClickListener {
        void onItemClick(int position, View view);

        void onItemLongClick(int position, View view);
    }

    public interface OnItemClickListener extends ItemClickListener {
    }
}
