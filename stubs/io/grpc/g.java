// Stand-in for gRPC (not on the class path): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package io.grpc;

/** Load balancer. */
public abstract class g {
    /** What a balancer is given to report its state and picker. */
    public abstract static class c {
        public abstract void f(unnamed.ConnectionState newState, h newPicker);
    }

    /** Picks a subchannel for each call. */
    public abstract static class h {
    }
}
