/*
 * Serves as a Glide target for the picked background image: a finished load updates the editor's
 * demo and swatch, and a cleared load resets only the swatch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;

/**
 * Receives the picked background picture: it fills the editor's demo background and the small
 * swatch of the background option, and refreshes the snapshot.
 */
public final class ThemeIconTarget extends CustomTarget<Drawable> {
    public final CustomPatternActivity activity;

    public ThemeIconTarget(CustomPatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The demo view takes the loaded drawable itself, and updatePreview runs last so that it
        // sees both views already changed.
        activity.binding.viewDemo.view.setBackground(resource);
        // A drawable of its own: the swatch sets its bounds to its own small size.
        activity.binding.imageSelectedPoints2.setImageDrawable(resource.getConstantState().newDrawable());
        activity.updatePreview();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Only the swatch is reset to the placeholder; the demo background keeps the drawable it
        // was given earlier.
        activity.binding.imageSelectedPoints2.setImageDrawable(placeholder);
    }
}
