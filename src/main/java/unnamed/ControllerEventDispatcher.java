/*
 * Delivers one of five controller events to the target given to dispatch, chosen by the event type
 * fixed at construction.
 */
package unnamed;

public final class ControllerEventDispatcher implements Action.Callback {
    public final int eventType;

    public ControllerEventDispatcher(Controller.EventInfo eventInfo, int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final void dispatch(Object target) {
        Controller controller = (Controller) target;
        switch (eventType) {
            case 0:
                controller.onKeysLoaded();
                return;
            case 1:
                controller.onKeysRestored();
                return;
            case 2:
                controller.onKeysRemoved();
                return;
            case 3:
                controller.onSessionReleased();
                return;
            // Any value other than 0 to 3, negative ones included, is treated as session acquired.
            default:
                controller.onSessionAcquired();
                return;
        }
    }
}
