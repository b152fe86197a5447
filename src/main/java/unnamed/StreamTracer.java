/*
 * Nests an abstract wrapper inside StreamTracer.CallWrapper; WrappedStream extends DelegatingSink
 * and keeps the CallStream it was built with in val$a.
 */
package unnamed;

public abstract class StreamTracer {
    public abstract static class CallWrapper {
        /** Stream that forwards to val$a. */
        public abstract static class WrappedStream extends DelegatingSink {
            public final CallStream val$a;

            public WrappedStream(CallStream delegate) {
                this.val$a = delegate;
            }
        }
    }
}
