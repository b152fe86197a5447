/*
 * Passes a font load outcome on to a TypefaceCallback: a loaded typeface goes through as is, and a
 * failure hands on the fallback typeface fixed at construction. While cancelled is true, both
 * outcomes return early and the callback gets no call.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typeface callback wrapper.
 */
public final class TypefaceCallbackWrapper extends FontLoadCallback {
    public final Typeface typeface;
    public final TypefaceCallback callback;
    public boolean cancelled;

    public TypefaceCallbackWrapper(TypefaceCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    /**
     * The failure reason is dropped, so the callback receives only a typeface and cannot tell the
     * fallback from a loaded font.
     */
    @Override
    public final void onLoadFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        callback.onTypefaceLoaded(typeface);
    }

    @Override
    public final void onLoaded(@NonNull Typeface typeface, boolean fontResourceUpdated) {
        if (this.cancelled) {
            return;
        }
        callback.onTypefaceLoaded(typeface);
    }

    public interface TypefaceCallback {
        /**
         * Receives the loaded typeface, or the stored fallback one when loading failed.
         *
         * @param typeface the typeface to use
         */
        void onTypefaceLoaded(@Nullable Typeface typeface);
    }
}
