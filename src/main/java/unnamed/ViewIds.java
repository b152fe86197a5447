/*
 * Holds a generated view id constant.
 */
package unnamed;

public final class ViewIds {

    /**
     * Resource id given as a fixed compile-time value.
     */
    public static final int view_tree_view_model_store_owner = 2131363137;
}
