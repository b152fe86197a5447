/*
 * One method yields a ValueAnimation from Float keyframes to Float values.
 */
package unnamed;

/** An animated float value. */
public interface AnimatableFloat {
    ValueAnimation<Float, Float> createAnimation();
}
