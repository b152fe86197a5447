/*
 * A namespace interface whose nested SendListener is an OutboundFlowController.Listener with no
 * added methods.
 */
package unnamed;

public interface ClientStreamHandle {
    interface SendListener extends OutboundFlowController.Listener {
    }
}
