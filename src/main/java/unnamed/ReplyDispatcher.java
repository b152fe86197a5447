/*
 * Moves a FontFetcher.Result onto the handler's thread: code 0 posts a TypefaceReadyTask with the
 * typeface, and any other code posts a FailureTask carrying that code.
 */
package unnamed;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

/** Posts a fetch result to a font request callback on the given handler. */
public final class ReplyDispatcher {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public ReplyDispatcher(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * The code alone decides the branch, so code 0 with a null typeface still goes to the success
     * task; result itself must not be null.
     */
    public void deliver(FontFetcher.Result result) {
        if (result.code == 0) {
            handler.post(new TypefaceReadyTask(callback, result.typeface));
        } else {
            handler.post(new FailureTask(callback, result.code));
        }
    }
}
