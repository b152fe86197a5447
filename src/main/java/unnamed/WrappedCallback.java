package unnamed;

public final class WrappedCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    /**
     * controller must be a Controller, otherwise ClassCastException is thrown.
     */
    @Override
    public final void invoke(Object controller) {
        ((Controller) controller).onChanged();
    }

    /**
     * All three arguments are ignored.
     */
    public WrappedCallback(Controller.Info info, int i, int i1) {
    }
}
