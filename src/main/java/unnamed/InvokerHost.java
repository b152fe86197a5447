/*
 * Holds a single Handler, null until assigned, that receives entries.
 */
package unnamed;

/**
 * Owns the handler that DelayedInvoker calls back into.
 */
public class InvokerHost {
    public Handler handler;

    public interface Handler {
        void handle(InvocationEntry entry, boolean force);
    }
}
