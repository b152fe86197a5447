/*
 * Shows installed apps as rows with a lock toggle. The full list is kept in allItems and the shown
 * rows in items. setItems and filter both rebuild items through applyFilter, which refreshes the
 * RecyclerView and then reports the new row count to callback. removeItem drops a single row from
 * both lists. Row taps are routed through clickListener(), so a subclass can choose which listener
 * gets them. The listener receives the item at the holder's current position, not the one it had
 * when bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of installed apps with a lock toggle: the open lock (iv_unlocked) locks the app, the
 * closed one (iv_locked) unlocks it. In searchMode the rows follow the filter text.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
    /**
     * The starting mode. Any mode other than searchMode ignores query and shows every item.
     */
    public static final int DEFAULT_MODE = 0;

    /** Told how many rows are shown after each change. */
    public interface Callback {
        void onCountChanged(int count);
    }

    public final Context context;
    /**
     * The rows on screen: a subset of allItems in the same order. Positions in onBindViewHolder
     * and removeItem index this list.
     */
    public final ArrayList<AppItem> items = new ArrayList<>();
    /**
     * Every item last passed to setItems, minus removed ones. applyFilter rebuilds items from it.
     */
    public final ArrayList<AppItem> allItems = new ArrayList<>();
    public final int searchMode = 1;
    public int mode = DEFAULT_MODE;
    /**
     * Trimmed, lower-cased filter text. An empty string means no filtering.
     */
    public String query = "";
    public OnItemClickListener<AppItem> onItemClickListener;
    public Callback callback;

    public AppAdapter(Context context) {
        this.context = context;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final ImageView unlocked;
        public final ImageView locked;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_app_icon);
            name = itemView.findViewById(R.id.tv_app_name);
            unlocked = itemView.findViewById(R.id.iv_unlocked);
            locked = itemView.findViewById(R.id.iv_locked);
        }
    }

    /**
     * Read at tap time rather than bind time, so a listener set after binding still receives taps.
     */
    public OnItemClickListener<AppItem> clickListener() {
        return onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_lock, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AppItem item = items.get(position);
        holder.name.setText(item.label != null ? item.label : item.packageName);
        // The icon is cached on the item, so later binds of the same AppItem skip the package
        // manager. A failed lookup leaves icon null, shows the placeholder and is tried again on
        // the next bind.
        if (item.icon == null) {
            try {
                item.icon = context.getPackageManager().getApplicationIcon(item.packageName);
            } catch (Throwable ignored) {
            }
        }
        if (item.icon != null) {
            holder.icon.setImageDrawable(item.icon);
        } else {
            holder.icon.setImageResource(R.drawable.g2_icon_placeholder);
        }
        // Exactly one lock image is visible: a locked item shows iv_locked, otherwise iv_unlocked
        // shows.
        holder.unlocked.setVisibility(item.locked ? View.GONE : View.VISIBLE);
        holder.locked.setVisibility(item.locked ? View.VISIBLE : View.GONE);
        View.OnClickListener toggle = v -> {
            // The position is read at tap time, so after rows are removed or moved the tap still
            // reaches the right item. NO_POSITION, for a row being removed, is ignored.
            int at = holder.getBindingAdapterPosition();
            OnItemClickListener<AppItem> listener = clickListener();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, items.get(at), at);
            }
        };
        // Both images get the same handler, and the listener is told only the tapped view, the
        // item and its position.
        holder.unlocked.setOnClickListener(toggle);
        holder.locked.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<AppItem> apps) {
        // A null list clears everything and leaves the adapter empty.
        allItems.clear();
        if (apps != null) {
            allItems.addAll(apps);
        }
        applyFilter();
    }

    /** Shows only the apps whose name contains text (any case) in searchMode. */
    public void filter(String text) {
        // For example, "  Mail " becomes "mail", which matches a label "Email".
        query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        applyFilter();
    }

    /**
     * Positions out of range are ignored. AppItem does not override equals, so allItems.remove
     * drops this exact object, and the row stays gone after the next filter.
     */
    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        AppItem removed = items.remove(position);
        allItems.remove(removed);
        notifyItemRemoved(position);
        notifyCount();
    }

    private void applyFilter() {
        items.clear();
        for (AppItem item : allItems) {
            String name = item.label != null ? item.label : item.packageName;
            // An item passes when filtering is off (mode is not searchMode, or query is empty) or
            // when its label, falling back to the package name, contains query. A null name never
            // matches.
            if (mode != searchMode || query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                items.add(item);
            }
        }
        // Every row is rebound, because the filter can change any position.
        notifyDataSetChanged();
        notifyCount();
    }

    /**
     * Reports the number of shown rows, not the size of allItems.
     */
    private void notifyCount() {
        if (callback != null) {
            callback.onCountChanged(items.size());
        }
    }
}
