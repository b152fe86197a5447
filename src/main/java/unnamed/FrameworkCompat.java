/*
 * Static one-line wrappers around Context, LayerDrawable and StrictMode builder calls, each
 * forwarding its arguments to the framework method unchanged.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.StrictMode;

public final class FrameworkCompat {

    public static void setSecondLayerSize(LayerDrawable layerDrawable, int w, int h) {
        // Layer index 1 addresses the second layer, so the drawable needs at least two layers.
        layerDrawable.setLayerSize(1, w, h);
    }

    public static int getContextColor(final int resId, Context ctx) {
        return ctx.getColor(resId);
    }

    public static int checkRecordAudioPermission(Context ctx) {
        return ctx.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
