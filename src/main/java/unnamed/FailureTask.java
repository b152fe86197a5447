/*
 * Captures a font request callback and a failure code so the failure can be delivered later as a
 * Runnable; run calls onTypefaceRequestFailed once with that code.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

/** Hands a failure code to its callback. */
public final class FailureTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;

    public FailureTask(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
