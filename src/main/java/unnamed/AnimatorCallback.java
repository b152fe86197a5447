/*
 * Only onAnimationStart receives the Animator; the end, cancel and complete callbacks take no
 * arguments.
 */
package unnamed;

import android.animation.Animator;

/**
 * Animation callbacks that AnimatorCallbackAdapter forwards: onEnd on every end, onCancel on
 * cancel, onComplete on an end that no cancel preceded.
 */
public interface AnimatorCallback {
    void onAnimationStart(Animator animation);

    void onEnd();

    void onCancel();

    void onComplete();
}
