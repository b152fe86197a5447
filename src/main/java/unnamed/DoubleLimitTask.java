/*
 * Tries once to double an AdjustableLimit's value, starting from the expected value held by an
 * Increase request, and logs a warning only when the compare-and-set succeeds.
 */
package unnamed;

import java.util.logging.Level;

public final class DoubleLimitTask implements Runnable {
    public final AdjustableLimit.Increase state;


    public DoubleLimitTask(AdjustableLimit.Increase state) { this.state = state; }

    @Override
    public final void run() {
        AdjustableLimit.Increase request = this.state;
        long expected = request.expected;

        // Doubles expected, so 500 becomes 1000. When doubling overflows to a negative long, or
        // expected is negative, max keeps expected, so the value never shrinks.
        long retryInMillis = Math.max(2L * expected, expected);

        // Gives up silently when another update has changed the value since the request was made.
        if (!request.owner.value.compareAndSet(request.expected, retryInMillis)) {
            return;
        }
        AdjustableLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{request.owner.name, Long.valueOf(retryInMillis)});
    }

}
