/*
 * A Lottie keyframe animation that yields interpolated gradients for kind 0 and interpolated float
 * pairs for kind 1. Results are written into one reusable object instead of being allocated per
 * frame, so a returned value changes on the next getValue call. In gradient mode, the size of that
 * object comes from the first keyframe's start color count.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class ValueInterpolator extends KeyframeAnimation
{
    public final int kind;
    /**
     * Stays a FloatPair only when kind is 1. The constructor replaces it with a gradient
     * otherwise.
     */
    public Object reusableValue = new FloatPair();

    
    public ValueInterpolator(final int kind, final List list) {
        super(list);
        this.kind = kind;
        if (kind != 1) {
            int size;
            // The list must hold at least one keyframe, or get(0) throws.
            final GradientColor firstColor = (GradientColor) ((Keyframe) list.get(0)).startValue;
            // A null first start value gives a gradient with zero stops.
            if (firstColor == null) {
                size = 0;
            }
            else {
                size = firstColor.colors.length;
            }
            this.reusableValue = new GradientColor(new float[size], new int[size]);
        }
    }
    
    @Override
    public final Object getValue(final Keyframe keyframe, final float fraction) {
        switch (this.kind) {

            case 0: {
                final GradientColor reusableValue = (GradientColor)this.reusableValue;
                final GradientColor startColor = (GradientColor)keyframe.startValue;
                final GradientColor endColor = (GradientColor)keyframe.endValue;
                // Throws NullPointerException if the reusable value is missing.
                reusableValue.getClass();
                // Start and end must have the same stop count. For example, 3 against 4 stops
                // throws with the message "Lengths vary (3 vs 4)".
                if (startColor.colors.length != endColor.colors.length) {
                    throw new IllegalArgumentException(StringFinisher.appendAndBuild(LogBuilder.builder("Cannot interpolate between gradients. Lengths vary (").append(startColor.colors.length).append(" vs "), endColor.colors.length, ")"));
                }
                for (int i = 0; i < startColor.colors.length; ++i) {
                    reusableValue.positions[i] = LerpHelper.lerp(endColor.positions[i], startColor.positions[i], fraction, startColor.positions[i]);
                    reusableValue.colors[i] = AdCommonUtils.blendColors(startColor.colors[i], fraction, endColor.colors[i]);
                }
                return this.reusableValue;
            }
            default: {
                final Object startValue = keyframe.startValue;
                // Unlike gradient mode, pair mode checks for missing ends before casting.
                if (startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                final FloatPair start = (FloatPair)startValue;
                final FloatPair end = (FloatPair)keyframe.endValue;
                final LottieValueCallback callback = this.valueCallback;
                if (callback != null) {
                    // A non-null callback result replaces the built-in interpolation entirely. A
                    // null result falls through to the interpolation below.
                    final FloatPair callbackValue = (FloatPair)callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, start, end, fraction, this.getInterpolatedProgress(), this.progress);
                    if (callbackValue != null) {
                        return callbackValue;
                    }
                }
                // The shared pair is overwritten, so a caller that keeps it past the next frame
                // needs its own copy.
                final FloatPair result = (FloatPair)this.reusableValue;
                result.first = LerpHelper.lerp(end.first, start.first, fraction, start.first);
                result.second = LerpHelper.lerp(end.second, start.second, fraction, start.second);
                return result;
            }

        }
    }
}
