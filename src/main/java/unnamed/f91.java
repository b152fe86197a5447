package unnamed;

/** Told when the checked rows of a vault list change. */
public interface f91 {
    void onSelectionChanged();
}
