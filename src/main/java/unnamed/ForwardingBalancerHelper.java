/*
 * Forwards the connection-state and picker update f() unchanged to the helper that getDelegate()
 * returns. Subclasses supply that delegate.
 */
package unnamed;

/** Helper that forwards to getDelegate(). */
public abstract class ForwardingBalancerHelper extends io.grpc.g.c {
    public abstract io.grpc.g.c getDelegate();

    @Override
    public void f(ConnectionState newState, io.grpc.g.h newPicker) {
        getDelegate().f(newState, newPicker);
    }
}
