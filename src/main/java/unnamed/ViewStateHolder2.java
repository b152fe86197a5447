package unnamed;

public final class ViewStateHolder2 {
    public int state;

    public final void setBusy(boolean isBusy) {
        throw null;
    }
}
