/*
 * Keeps the keyframe list, the current progress and an optional LottieValueCallback, null until
 * set; getValue is left to subclasses.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/** An animation over a list of keyframes; subclasses give the value between two keyframes. */
public abstract class KeyframeAnimation {
    public final List keyframes;
    public LottieValueCallback valueCallback;
    public float progress;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The eased progress within the current keyframe; no easing here. */
    public float getInterpolatedProgress() {
        // Subclasses can override this to apply easing; here a progress of 0.3 stays 0.3.
        return progress;
    }

    public abstract Object getValue(Keyframe keyframe, float fraction);
}
