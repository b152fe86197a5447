/*
 * Holds one layout resource id per network; each id is 0 until set.
 */
package unnamed;

/**
 * A native ad slot: one layout per network.
 */
public class AdPlacement extends AdSpec {
    public int unifiedLayoutId;
    public int pangleLayoutId;
    public int madLayoutId;
    public boolean autoLoad;
    public boolean compact;
}
