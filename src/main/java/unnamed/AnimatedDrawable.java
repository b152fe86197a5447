/*
 * Holds its listeners in a public, mutable ArrayList whose reference never changes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An animated drawable's listeners, told when its animation starts and ends.
 */
public class AnimatedDrawable {
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
}
