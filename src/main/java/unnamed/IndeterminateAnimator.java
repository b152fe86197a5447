/*
 * Drives an indeterminate indicator by animating a float fraction from 0 to 1 every 333 ms in an
 * endless loop. On each frame the ANIMATION_FRACTION property turns that fraction into values in
 * the inherited fractions array and repaints the drawable. startAnimation builds the
 * ObjectAnimator once, resets the colours and starts it, and cancelAnimation stops it. A reset
 * sets resetPending, and the next frame whose tail value is below 1 shifts the colours and brings
 * in a spec colour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.color.MaterialColors;

import java.util.Arrays;

public final class IndeterminateAnimator extends IndicatorAnimatorBase {
   public static final Property<IndeterminateAnimator, Float> ANIMATION_FRACTION;
   public ObjectAnimator animator;
   public boolean resetPending;
   public int segmentIndex;
   public FastOutSlowInInterpolator interpolator;
   public final IndicatorSpec spec;
   public float fraction;

   static {
      ANIMATION_FRACTION = new Property<IndeterminateAnimator, Float>(Float.class, "animationFraction") {
         @Override
         public final Float get(IndeterminateAnimator target) {
            return target.fraction;
         }

         @Override
         public final void set(IndeterminateAnimator target, Float value) {
            target.fraction = value;
            // The fraction becomes a truncated elapsed count, which is then divided by 667. For
            // example, fraction 0.5 gives elapsed 166 and progress of about 0.249.
            int elapsed = (int)(target.fraction * 333.0F);
            float[] fractions = target.fractions;
            // Slot 0 stays at 0 and slot 5 at 1, slots 1 and 2 share the head value, and slots 3
            // and 4 share the tail value.
            fractions[0] = 0.0F;
            float progress = (float)(elapsed - 0) / 667;
            float head = target.interpolator.getInterpolation(progress);
            fractions[1] = head;
            fractions[2] = head;
            // The tail reads the curve a fixed step ahead of the head, so progress 0.249 is looked
            // up at about 0.748.
            float tail = target.interpolator.getInterpolation(progress + 0.49925038F);
            fractions[4] = tail;
            fractions[3] = tail;
            fractions = target.fractions;
            fractions[5] = 1.0F;
            // A pending reset is applied once, on the first frame whose tail is below 1. The
            // colours move one slot toward the end, the last one is dropped, and slot 0 takes the
            // spec colour at segmentIndex composited with the theme.
            if (target.resetPending) {
               fractions = target.fractions;
               if (fractions[3] < 1.0F) {
                  int[] colors = target.colors;
                  colors[2] = colors[1];
                  colors[1] = colors[0];
                  colors[0] = MaterialColors.compositeARGBWithAlpha(target.spec.colors[target.segmentIndex], target.drawable.theme);
                  target.resetPending = false;
               }
            }

            target.drawable.invalidateSelf();
         }
      };
   }

   public IndeterminateAnimator(IndicatorSpec spec) {
      // segmentIndex starts at 1, the spec colour after colour 0, which resetIndicator uses to
      // fill every slot.
      super(3);
      this.segmentIndex = 1;
      this.spec = spec;
      this.interpolator = new FastOutSlowInInterpolator();
   }

   public final void cancelAnimation() {
      Animator current = this.animator;
      if (current != null) {
         current.cancel();
      }

   }

   public final void clearCallback() {
   }

   public final void registerCallback(Animatable2Compat.AnimationCallback callback) {
   }

   /**
    * The drawable and its theme must be set before this runs, because spec colour 0 is composited
    * against drawable.theme.
    */
   public final void resetIndicator() {
      this.resetPending = true;
      this.segmentIndex = 1;
      Arrays.fill(this.colors, MaterialColors.compositeARGBWithAlpha(this.spec.colors[0], this.drawable.theme));
   }

   public final void restartAnimation() {
      this.resetIndicator();
   }

   public final void startAnimation() {
      // The animator is created only on the first call and reused afterward. Every call still
      // resets the colours before starting it.
      if (this.animator == null) {
         ObjectAnimator created = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
         this.animator = created;
         ObjectAnimator current = this.animator;
         current.setDuration(333L);
         // A null interpolator gives linear timing, so the easing comes only from the
         // FastOutSlowIn curve in the property setter. A repeat count of -1 is
         // ValueAnimator.INFINITE.
         current.setInterpolator(null);
         current.setRepeatCount(-1);
         current.addListener(new IndicatorAnimatorListener(this));
      }

      this.resetIndicator();
      this.animator.start();
   }

   public final void unregisterCallback() {
   }
}
