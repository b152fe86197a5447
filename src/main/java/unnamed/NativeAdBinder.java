/*
 * Static helpers that fill or hide native-ad views. The text and image helpers show a view only
 * when there is content and set it GONE otherwise. The media helper hides its layout when the ad
 * holder has both hideMedia and loaded set. Null views are skipped, ads that are not a
 * NativeAdHolder are ignored, and the ad-facing helpers swallow any Throwable.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBinder {

    public static void bindNativeAdViews(
            AdSpec adAny,
            View adView,
            ImageView iconInto,
            TextView headlineInto,
            TextView bodyInto,
            TextView ctaInto,
            TextView priceInto
    ) {
        // instanceof is false for null, so a null ad also returns here.
        if (!(adAny instanceof NativeAdHolder)) return;
        NativeAdHolder nativeAd = (NativeAdHolder) adAny;
        try {
            if (adView != null) nativeAd.getClass();
            if (headlineInto != null) nativeAd.getClass();
            if (bodyInto != null) nativeAd.getClass();
            if (ctaInto != null) nativeAd.getClass();
            if (iconInto != null && adAny instanceof IconAd) {
                ((IconAd) adAny).getClass();
            }
            if (priceInto != null) nativeAd.getClass();
        } catch (Throwable ignored) {
        }
    }

    public static void hideMediaLayout(FrameLayout layout, AdSpec adAny) {
        if (layout == null || !(adAny instanceof NativeAdHolder)) return;
        NativeAdHolder nativeAd = (NativeAdHolder) adAny;
        if (nativeAd.hideMedia && nativeAd.loaded) {
            try {
                layout.setVisibility(View.GONE);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        if (view == null) return;
        // TextUtils.isEmpty treats null and the empty string alike. A hidden view keeps its
        // previous text.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void bindImage(ImageView view, NativeAd.Image image) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        if (view == null) return;
        // A null image hides the view but leaves its old drawable in place.
        if (image == null) {
            view.setVisibility(View.GONE);
        } else {
            if (scaleType != null) view.setScaleType(scaleType);
            view.setImageDrawable(image.getDrawable());
            view.setVisibility(View.VISIBLE);
        }
    }
}
