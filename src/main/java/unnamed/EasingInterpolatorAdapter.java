/*
 * Lets an EasingFunction serve as an Android animation Interpolator by passing each input fraction
 * to it and narrowing the double result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolatorAdapter implements Interpolator {
    public final EasingFunction easing;

    public EasingInterpolatorAdapter(EasingFunction easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) easing.apply(input);
    }
}
