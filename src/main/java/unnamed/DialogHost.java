/*
 * Plain holder with no behaviour; fragment and dialog are untyped, so readers cast them according
 * to kind.
 */
package unnamed;

/** The fragment that opened a dialog, and the dialog; kind tells which pairing it is. */
public final class DialogHost {
    public final int kind;
    public final Object fragment;
    public final Object dialog;

    public DialogHost(int kind, Object fragment, Object dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
