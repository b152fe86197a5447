/*
 * Glide target that puts a loaded drawable into the preview activity's demo image view and clears
 * that view when Glide releases the resource. onLoadCleared sets null so the view no longer holds
 * the released drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.mileza.applocker.activity.theme.PreviewThemeActivity;

public final class PreviewImageTarget extends CustomTarget {
    public final PreviewThemeActivity activity;

    public PreviewImageTarget(PreviewThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable image = (Drawable) resource;
        ((ImageFilterView) activity.binding.imageDemo).setImageDrawable(image);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ((ImageFilterView) activity.binding.imageDemo).setImageDrawable(null);
    }
}
