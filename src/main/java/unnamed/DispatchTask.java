/*
 * A ListenerSet event that calls one AnalyticsListener callback, or a pair of them, on each
 * listener it receives, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchTask implements ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void invoke(Object listener) {
        // Kind 0 calls o(). Kind 1 calls u() and then y(). Any other kind calls c0(). Each
        // listener must be an AnalyticsListener, or the cast fails.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).o();
                return;
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.u();
                analyticsListener.y();
                return;
            default:
                ((AnalyticsListener) listener).c0();
                return;
        }
    }

    public DispatchTask(AnalyticsListener.EventTime eventTime, Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
