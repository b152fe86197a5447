/*
 * Drives a View's ViewPropertyAnimator through a weak reference, so holding this object does not
 * keep the view alive. Every method fetches the view first and does nothing once the view has been
 * collected. All calls configure the view's own animator, so alpha, translation, duration and
 * listener set here take effect together when start runs, and cancel stops it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
   public final WeakReference<View> viewRef;

   public WeakViewAnimator(View view) {
      this.viewRef = new WeakReference<>(view);
   }

   public final void cancel() {
      View view = this.viewRef.get();
      if (view != null) {
         view.animate().cancel();
      }
   }

   public final void setAlpha(float alpha) {
      View view = this.viewRef.get();
      if (view != null) {
         view.animate().alpha(alpha);
      }
   }

   public final void setDuration(long duration) {
      View view = this.viewRef.get();
      if (view != null) {
         view.animate().setDuration(duration);
      }
   }

   /**
    * A non-null listener is wrapped in ViewAnimationListenerAdapter together with the view, while
    * null clears the animator's listener.
    */
   public final void setListener(androidx.core.view.ViewPropertyAnimatorListener listener) {
      View view = this.viewRef.get();
      if (view != null) {
         if (listener != null) {
            view.animate().setListener(new ViewAnimationListenerAdapter(listener, view));
         } else {
            view.animate().setListener(null);
         }
      }
   }

   public final void setTranslationY(float translationY) {
      View view = this.viewRef.get();
      if (view != null) {
         view.animate().translationY(translationY);
      }
   }

   public final void start() {
      View view = this.viewRef.get();
      if (view != null) {
         view.animate().start();
      }
   }

   public static final class UpdateListenerApi {
      /**
       * Sets the update listener and returns the same animator, so calls can be chained.
       */
      public static ViewPropertyAnimator applyUpdateListener(ViewPropertyAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
         return animator.setUpdateListener(listener);
      }
   }
}
