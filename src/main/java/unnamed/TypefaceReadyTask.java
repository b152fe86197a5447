/*
 * Wraps the delivery of a font result as a Runnable, so it can be posted to whichever thread or
 * executor should call the FontRequestCallback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Hands a retrieved typeface to its callback. */
public final class TypefaceReadyTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceReadyTask(FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
