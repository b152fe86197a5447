/*
 * Single-method callback that SelectionCallbackRouter implements to react to row selection.
 */
package unnamed;

/** Told when the checked rows of a vault list change. */
public interface SelectionChangeListener {
    void onSelectionChanged();
}
