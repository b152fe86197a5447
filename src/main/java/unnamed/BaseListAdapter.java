/*
 * Row items live in one list that getItemCount and getItem read, and setItems replaces. The final
 * onCreateViewHolder calls the subclass's RecyclerView overload, then attaches one click listener
 * per holder that reports taps to listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of one type. Subclasses create and bind their rows; a tap on a row
 * goes to the listener with the row's item and position.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final ArrayList<T> items = new ArrayList<>();
    public OnItemClickListener<T> listener;
    public boolean selectionMode;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = onCreateViewHolder((RecyclerView) parent, viewType);
        // The position is read at click time, not at creation, because a holder is reused for
        // other rows; NO_POSITION means the row was removed or not yet laid out, and that tap is
        // dropped, as is any tap with no listener set.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getItem(position), position);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** Replaces the items; notify false leaves the redraw to a later refresh(). */
    public void setItems(List<T> newItems, boolean notify) {
        // A null list leaves the adapter with zero rows.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
