/*
 * Adds two flags to AdSpec, hideMedia and loaded; both are false until set.
 */
package unnamed;

/** A native ad spec that also knows whether its media should stay hidden once loaded. */
public class NativeAdHolder extends AdSpec {
    public boolean hideMedia;
    public boolean loaded;
}
