/*
 * Banner options on top of AdSpec; the flags start false and placement starts at 0.
 */
package unnamed;

/**
 * A banner slot.
 */
public class AdSource extends AdSpec {
    public boolean collapsible;
    public int placement;
    public boolean adaptive;
    public boolean closable;
}
