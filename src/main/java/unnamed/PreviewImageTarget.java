package unnamed;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.mileza.applocker.activity.theme.PreviewThemeActivity;

/**
 * Shows the loaded drawable in the preview theme screen's preview image.
 */
public final class PreviewImageTarget extends LoadTarget {
    public final PreviewThemeActivity activity;

    public PreviewImageTarget(PreviewThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        Drawable image = (Drawable) resource;
        ((ImageFilterView) activity.binding.previewImage).setImageDrawable(image);
    }

    /**
     * Clearing sets the image to null, so the view stops drawing a drawable the loader has
     * released.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ((ImageFilterView) activity.binding.previewImage).setImageDrawable(null);
    }
}
