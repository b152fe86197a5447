/*
 * Both callbacks receive the drawable concerned, so one listener can serve several drawables.
 */
package unnamed;

/**
 * Hears when an AnimatedDrawable's animation starts and ends.
 */
public interface AnimationListener {
    void onAnimationStart(AnimatedDrawable drawable);

    void onAnimationEnd(AnimatedDrawable drawable);
}
