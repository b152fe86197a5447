/*
 * Ad listener for the exit sheet. When an ad loads, it tells the optional sheet callback so that a
 * bottom sheet expands. When a load fails, it asks the activity to load a template ad into the
 * FrameAdLayout around the failed container, using the same placement.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.ExitAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;

/**
 * Hears the exit ad request: a loaded ad is shown in the sheet, a failed one is replaced by the
 * in-house template ad.
 */
public final class ExitAdListener extends AdEventListener {
    public final ExitAdActivity activity;
    public final ExitAdCallback sheetCallback;
    public final AdPlacement placement;

    public ExitAdListener(ExitAdActivity activity, ExitAdCallback sheetCallback, AdPlacement placement) {
        this.activity = activity;
        this.sheetCallback = sheetCallback;
        this.placement = placement;
    }

    @Override
    public final void onAdLoaded(AdNetwork network, ViewGroup container, Object ad) {
        // sheetCallback may be null when there is no sheet to expand, and then a loaded ad
        // triggers nothing here.
        if (sheetCallback != null) {
            sheetCallback.onAdShown();
        }
    }

    @Override
    public final void onAdFailed(AdNetwork network, ViewGroup container, String message) {
        // The fallback needs a container whose parent is a FrameAdLayout; a null container or a
        // parent of any other type skips it silently.
        if (container != null && container.getParent() instanceof FrameAdLayout) {
            activity.loadTemplateAd((FrameAdLayout) container.getParent(), placement);
        }
    }
}
