/*
 * Every hook is an empty default for subclasses; only the two-argument onItemSelected forwards, so
 * overriding it drops the default opening.
 */
package unnamed;

/**
 * Hears about rows of a list. A tap arrives in onItemSelected(position, item), which by default
 * opens the item through openSelectActivity.
 */
public abstract class ViewHolderListener<T> {
    public void onItemSelected(int position, T item) {
        openSelectActivity(position, item);
    }

    public void openSelectActivity(int position, T item) {
    }

    public void onItemSelected(T item) {
    }

    public void onLoaded(T item) {
    }
}
