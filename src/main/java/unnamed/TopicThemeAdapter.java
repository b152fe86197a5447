/*
 * Grid adapter over bundled theme pictures; the constructor builds the list once and it never
 * changes afterwards. Each row loads its picture with Glide and reports taps to
 * onItemClickListener, passing that row's Theme.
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
 * The bundled themes: the PIN pictures (assets/pin, mode 0) and the pattern pictures
 * (assets/pattern, mode 1), the same ones the app seeds into the theme table on first start.
 */
public final class TopicThemeAdapter extends RecyclerView.Adapter<TopicThemeAdapter.ViewHolder> {
    public interface Listener {
        void onItemClick(Theme theme);
    }

    public final Context context;
    public final List<Theme> items = new ArrayList<>();
    public Listener onItemClickListener;

    /** Every bundled theme. */
    public TopicThemeAdapter(Context context) {
        this(context, -1);
    }

    /** The bundled themes of one mode (0 PIN, 1 pattern); -1 gives all. */
    public TopicThemeAdapter(Context context, int colorMode) {
        this.context = context;
        // Mode 1 skips the PIN block and mode 0 skips the pattern block. So -1, or any other
        // value, gives all 20 themes: PIN files 1 to 10 first, then pattern files 29 to 38.
        if (colorMode != 1) {
            for (int i = 1; i <= 10; i++) {
                // The asset URL built here is the same string Glide loads when the row is bound.
                items.add(new Theme(0, "file:///android_asset/pin/" + i + ".webp"));
            }
        }
        if (colorMode != 0) {
            for (int i = 29; i <= 38; i++) {
                items.add(new Theme(1, "file:///android_asset/pattern/" + i + ".webp"));
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(TopicThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Theme theme = items.get(position);
        ((View) holder.binding.check).setVisibility(View.GONE);
        Glide.with(context).load(theme.backgroundImage).into((ImageView) holder.binding.imageDemo);
        // The theme is captured at bind time, but the listener is read at tap time. A listener set
        // after binding still gets taps, and a null listener makes taps do nothing.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(theme);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TopicThemeItemBinding binding;

        public ViewHolder(TopicThemeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
