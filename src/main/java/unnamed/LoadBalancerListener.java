/*
 * Helper handed to a child balancer of SwitchingBalancer. On state updates it either records the
 * pending balancer's state and swaps once that balancer is READY, or passes the current balancer's
 * updates to the parent helper.
 */
package unnamed;

public final class LoadBalancerListener extends ForwardingBalancerHelper {
    public final SwitchingBalancer balancer;
    /**
     * Compared with balancer.pendingBalancer and currentBalancer to tell which child this helper
     * serves.
     */
    public io.grpc.g pendingPicker;

    public LoadBalancerListener(SwitchingBalancer balancer) {
        super();
        this.balancer = balancer;
    }

    @Override
    public final io.grpc.g.c getDelegate() {
        return balancer.helper;
    }

    @Override
    public final void f(ConnectionState newState, io.grpc.g.h newPicker) {
        // Updates from the pending balancer are only expected while the current one is READY. They
        // are stored, and a READY state triggers the swap.
        if (pendingPicker == balancer.pendingBalancer) {
            com.google.common.base.Preconditions.checkState(balancer.currentBalancerReady, "there's pending lb while current lb has been out of READY");
            balancer.pendingState = newState;
            balancer.pendingPicker = newPicker;
            if (newState == ConnectionState.READY) {
                balancer.swap();
            }
            return;
        }
        if (pendingPicker == balancer.currentBalancer) {
            // If the current balancer leaves READY while a non-default pending balancer waits, it
            // swaps rather than publishing the new picker.
            balancer.currentBalancerReady = newState == ConnectionState.READY;
            if (!balancer.currentBalancerReady && balancer.pendingBalancer != balancer.defaultBalancer) {
                balancer.swap();
                return;
            }
            // Otherwise the update goes straight to the parent helper. Updates from any other
            // balancer are dropped.
            balancer.helper.f(newState, newPicker);
        }
    }
}
