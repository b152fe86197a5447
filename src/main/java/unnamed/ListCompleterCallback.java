/*
 * Completes a FutureAdapter.Completer with a list result and cancels the paired timeout future
 * once the wrapped future settles, whether it succeeds or fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ListCompleterCallback implements com.google.common.util.concurrent.FutureCallback {
    /**
     * When true, null entries are stripped from a successful result before completion.
     */
    public final boolean removeNulls;
    public final FutureAdapter.Completer completer;
    public final ScheduledFuture timeoutFuture;

    public ListCompleterCallback(boolean removeNulls, FutureAdapter.Completer completer, ScheduledFuture timeoutFuture) {
        this.removeNulls = removeNulls;
        this.completer = completer;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failure does not reach the completer; it completes with an empty unmodifiable list
        // instead.
        this.completer.set(Collections.unmodifiableList(Collections.emptyList()));
        this.timeoutFuture.cancel(true);
    }

    @Override
    public final void onSuccess(Object value) {
        List list = (List) value;
        // Copies the list first, so removing nulls never changes the list the future delivered.
        ArrayList results = new ArrayList(list);
        if (this.removeNulls) {
            results.removeAll(Collections.singleton(null));
        }
        this.completer.set(results);
        // Cancels with interruption after completing, so the timeout cannot fire once a result is
        // set.
        this.timeoutFuture.cancel(true);
    }
}
