/*
 * Holds one int ID, set once in the static initializer.
 */
package unnamed;

public final class ViewTreeIds {
    public static final int view_tree_on_back_pressed_dispatcher_owner;

    static {
        view_tree_on_back_pressed_dispatcher_owner = 2131363135;
    }
}
