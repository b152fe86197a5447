/*
 * Binds a list of Theme objects to grid cells and reports taps to one optional Listener. The
 * adapter keeps its own copy of the themes. Because getItemCount reports zero while loading is
 * true, callers must turn loading off and then call refresh, or setItems with notify, before the
 * themes appear.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mileza.applocker.model.Theme;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved custom themes, each shown by its snapshot; the active one carries the check mark.
 * While loading the list shows nothing.
 */
public final class MyThemeAdapter extends RecyclerView.Adapter<MyThemeAdapter.ViewHolder> {
    public interface Listener {
        void onItemClick(Theme theme);
    }

    public final Context context;
    public final List<Theme> items = new ArrayList<>();
    public Listener listener;
    /**
     * Starts as true, so a new adapter shows no cells until setLoading(false) is followed by a
     * refresh.
     */
    public boolean loading = true;

    public MyThemeAdapter(Context context) {
        this.context = context;
    }

    public final void setOnItemClickListener(Listener listener) {
        this.listener = listener;
    }

    public final void setLoading(boolean loading) {
        // Does not notify the list; the change shows only at the next refresh.
        this.loading = loading;
    }

    /** Replaces the items; notify redraws the list at once. */
    public final void setItems(List<Theme> themes, boolean notify) {
        // The themes are copied in, so later edits to the caller's list do not reach the adapter
        // until setItems runs again.
        items.clear();
        items.addAll(themes);
        if (notify) {
            refresh();
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(TopicThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Theme theme = items.get(position);
        ((View) holder.binding.check).setVisibility(theme.isSelected ? View.VISIBLE : View.GONE);
        Glide.with(context).load(theme.thumbnailPath).into((ImageView) holder.binding.imageDemo);
        // The listener is read at click time, so a listener set after binding still receives taps.
        // With no listener set, a tap does nothing.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(theme);
            }
        });
    }

    @Override
    public final int getItemCount() {
        // While loading is true this returns 0 even when items is filled; for example, 5 loaded
        // themes stay hidden.
        return loading ? 0 : items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TopicThemeItemBinding binding;

        public ViewHolder(TopicThemeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
