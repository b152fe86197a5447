package unnamed;

import android.animation.Animator;

/**
 * Animation callbacks that AnimatorCallbackAdapter forwards: a on every end, b on cancel, e on an
 * end that no cancel preceded.
 */
public interface tr1 {
    void onAnimationStart(Animator animation);

    void a();

    void b();

    void e();
}
