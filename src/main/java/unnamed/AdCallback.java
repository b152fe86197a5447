/*
 * Every method has an empty default, so a caller overrides only the full-screen ad events it cares
 * about.
 */
package unnamed;

/**
 * Callback of a full-screen ad show. onAdClosed is the last call on every path, shown or not.
 */
public abstract class AdCallback {

    public void onShown(AdNetwork network) {
    }

    public void onClicked() {
    }

    public void onFailed(String message) {
    }

    public void onAdClosed(AdNetwork network) {
    }
}
