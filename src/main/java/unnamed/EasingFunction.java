/*
 * Single mapping from an input double to an output double.
 */
package unnamed;

/**
 * Maps animation progress to eased progress.
 */
public interface EasingFunction {
    double apply(double input);
}
