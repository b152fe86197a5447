/*
 * Glide target that shows a loaded drawable in a thumbnail holder's ImageFilterView and clears the
 * view when Glide releases the load.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewTarget extends CustomTarget {

    public final ThumbnailAdapter.ViewHolder holder;

    public ImageViewTarget(ThumbnailAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // Glide hands over the resource untyped, so the request must load Drawables or this cast
        // throws.
        final Drawable drawable = (Drawable) resource;
        ((ImageFilterView) holder.binding.image).setImageDrawable(drawable);
    }

    /**
     * Setting null drops the view's reference to the drawable Glide is releasing.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ((ImageFilterView) holder.binding.image).setImageDrawable(null);
    }
}
