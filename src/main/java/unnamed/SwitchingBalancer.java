/*
 * Tracks a current and a pending child of type io.grpc.g for a helper. Both start as
 * defaultBalancer, and pendingState and pendingPicker hold what swap later reports.
 */
package unnamed;

/**
 * Balancer that keeps a current child and a pending one; swap makes the pending child current
 * and reports its state and picker.
 */
public final class SwitchingBalancer {
    public final io.grpc.g.c helper;
    public final io.grpc.g defaultBalancer;
    public io.grpc.g currentBalancer;
    public io.grpc.g pendingBalancer;
    public boolean currentBalancerReady;
    public ConnectionState pendingState;
    public io.grpc.g.h pendingPicker;

    public SwitchingBalancer(io.grpc.g.c helper, io.grpc.g defaultBalancer) {
        this.helper = helper;
        this.defaultBalancer = defaultBalancer;
        this.currentBalancer = defaultBalancer;
        this.pendingBalancer = defaultBalancer;
    }

    /**
     * Passes the pending state and picker to helper.f before switching, then promotes the pending
     * child and resets pending to defaultBalancer. currentBalancerReady is true only when
     * pendingState is READY, so a null pendingState gives false.
     */
    public void swap() {
        helper.f(pendingState, pendingPicker);
        currentBalancer = pendingBalancer;
        pendingBalancer = defaultBalancer;
        currentBalancerReady = pendingState == ConnectionState.READY;
    }
}
