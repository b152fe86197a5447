/*
 * Holds only the nested Listener interface, with its onRefresh and onReset callbacks.
 */
package unnamed;

/**
 * Pull-to-refresh callbacks.
 */
public final class RefreshLayout {
    public interface Listener {
        void onRefresh();

        void onReset();
    }
}
