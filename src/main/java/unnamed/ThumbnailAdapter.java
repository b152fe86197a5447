/*
 * Base for thumbnail grid adapters: subclasses supply the data and the binding, while the holder
 * here wraps one row's single image view as the item view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a thumbnail grid; each row is one image.
 */
public abstract class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(Binding binding) {
            // The image view is the holder's root, so a row consists of that view alone.
            super(binding.image);
            this.binding = binding;
        }
    }

    /** Views of one row. */
    public static final class Binding {
        public final View image;

        public Binding(View image) {
            this.image = image;
        }
    }
}
