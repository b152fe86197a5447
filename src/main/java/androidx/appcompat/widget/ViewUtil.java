/*
 * Static helpers for Android views. The first group adds a press effect: while one pointer is down
 * the view shrinks, and it returns to scale 1 on release or when the pointer leaves the bounds
 * taken at press time. Others slide views in or out along Y, wire window insets so each dispatch
 * gets a fresh copy of the padding recorded at setup, and answer small queries about content root,
 * children, background color, parent elevation and layout direction. The shared field state is
 * read by the touch handlers, insets setup, child listing and elevation sum to choose paths, and
 * within this class it is written only by the RelativePadding copy constructor. That constructor
 * raises it when StateCounter.count is non-zero, and doOnApplyWindowInsets increments that counter
 * when state is non-zero.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.StateCounter;
import unnamed.ViewSupport;
import unnamed.WindowInsetsData;
import unnamed.WindowInsetsListener;

/**
 * This class contains various view functions
 */
public class ViewUtil {

    /**
     * Shared switch for the alternative code paths below; raised when padding is copied
     * while {@link StateCounter#count} is set.
     */
    public static int state;

    /**
     * The view 'hover down' effect
     *
     * @param view     The view
     * @param listener The view's click listener
     * @param scale    The scaling zoom ratio
     */
    public static void setOnClickListener(final View view, final View.OnClickListener listener, float scale) {
        view.setFocusable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            // Position of the view in parent coordinates, taken at press time; null when no press
            // is in progress.
            private Rect originalBounds;
            // True from a press until a release, another action, or the pointer leaving the press
            // bounds; only a release while it is true calls the listener.
            private boolean pressed;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // State is read once per event; when it is 0, a down stops at its own case,
                // otherwise the down falls through into the move bounds check.
                int currentState = ViewUtil.state;
                v.performClick();
                // Returning false lets the view's own touch handling take the event, so a null
                // listener gives no scaling and no click.
                if (listener == null) {
                    return false;
                }
                // Events with more than one pointer skip the switch but are still reported as
                // consumed by the return true below.
                if (event.getPointerCount() == 1) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            originalBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                            pressed = true;
                            scale(v, scale);
                            if (currentState == 0) {
                                break;
                            }
                            // otherwise continues with the bounds check
                        case MotionEvent.ACTION_MOVE:
                            // Event coordinates are local to the view, so adding left and top puts
                            // them in the parent space of originalBounds; for example left 100 and
                            // getX 30 give x 130, inside a press rect spanning 100 to 200.
                            int x = v.getLeft() + (int) event.getX();
                            int y = v.getTop() + (int) event.getY();

                            // Leaving the press rect ends the press: the scale goes back to 1, and
                            // because pressed is now false, the later release does not call the
                            // listener.
                            if (originalBounds != null && !originalBounds.contains(x, y)) {
                                pressed = false;
                                scale(v, 1);
                                return false;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            // A release calls the listener only when the press stayed inside its
                            // bounds, then clears the press and restores the scale.
                            if (pressed) {
                                listener.onClick(v);
                            }
                            pressed = false;
                            originalBounds = null;
                            scale(v, 1);
                            break;
                        // Any other action, such as a cancel, clears the press and restores the
                        // scale without a click.
                        default:
                            pressed = false;
                            originalBounds = null;
                            scale(v, 1);
                            break;
                    }
                }
                return true;
            }
        });

    }

    /**
     * The view 'hover down' effect, similar to setOnClickListener()
     *
     * @param view     The view
     * @param listener The {@link OnTouchViewListener} callback
     * @param scale    The scaling zoom ratio
     */
    public static void setOnTouchListener(final View view, final OnTouchViewListener listener, float scale) {
        view.setFocusable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            // Unlike the click variant, there is no pressed flag, so leaving the bounds only
            // restores the scale and a later release still reaches onTouchUp.
            private Rect originalBounds = null;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int currentState = ViewUtil.state;
                v.performClick();
                if (listener == null) {
                    return false;
                }
                if (event.getPointerCount() == 1) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            originalBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                            scale(v, scale);
                            // onTouchDown is reported after the view has already been scaled down.
                            listener.onTouchDown(v, event);
                            if (currentState == 0) {
                                break;
                            }
                            // otherwise continues with the bounds check
                        case MotionEvent.ACTION_MOVE:
                            int x = v.getLeft() + (int) event.getX();
                            int y = v.getTop() + (int) event.getY();

                            if (originalBounds != null && !originalBounds.contains(x, y)) {
                                scale(v, 1);
                                return false;
                            }
                            break;
                        // onTouchUp is reported on every single-pointer release; when state is
                        // non-zero the case falls through, so onTouchCancel is reported as well.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            originalBounds = null;
                            scale(v, 1);
                            listener.onTouchUp(v, event);
                            if (currentState == 0) {
                                break;
                            }
                            // otherwise also reports a cancel
                        case MotionEvent.ACTION_CANCEL:
                            originalBounds = null;
                            scale(v, 1);
                            listener.onTouchCancel(v, event);
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });

    }

    /**
     * The view 'hover down' effect
     *
     * @param view     The view
     * @param listener The view's click listener
     */
    public static void setOnClickListener(final View view, final View.OnClickListener listener) {
        // A factor of 0.9 shrinks the view to 90 percent of its size while pressed.
        setOnClickListener(view, listener, 0.9f);
    }

    /**
     * The view 'hover down' effect, set up the click listener {@link View#setOnClickListener(View.OnClickListener)} similar to this method
     *
     * @param view     The view
     * @param listener The {@link OnTouchViewListener} callback
     */
    public static void setOnTouchListener(final View view, final OnTouchViewListener listener) {
        setOnTouchListener(view, listener, 0.9f);
    }

    /**
     * View zooming
     */
    public static void scale(View view, float scale) {
        // Both axes get the same factor; 1 restores the normal size.
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * @param view The view from which to try to grab the entire window/absolute view
     */
    public static ViewGroup getContentView(View view) {
        if (view == null) return null;

        // The platform content container is looked up from the root. If it is missing and the root
        // is a ViewGroup other than the given view, the root itself is returned. Otherwise the
        // result is null.
        View root = view.getRootView();
        ViewGroup content = root.findViewById(android.R.id.content);
        if (content == null && root != view && root instanceof ViewGroup) {
            content = (ViewGroup) root;
        }
        return content;
    }

    /**
     * Hide the view Y-axis
     */
    public static void hideViewY(final View view) {
        // Acts only on visible views. Translation is reset to 0 so the slide starts from rest, and
        // the view stays disabled from here on. For example, with a measured height of 120 it
        // moves down to 120 over 200 ms and then becomes gone.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setTranslationY(0);
            view.setEnabled(false);
            view.animate().translationY(view.getMeasuredHeight()).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.GONE);
                        }
                    }).start();
        }
    }

    /**
     * Show the view Y-axis
     */
    public static void showViewY(final View view) {
        // Acts only on gone or invisible views. The view starts one measured height below rest and
        // slides up to 0 over 250 ms.
        if (view != null && (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE)) {
            view.setTranslationY(view.getMeasuredHeight());
            view.animate().translationY(0).setDuration(250)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // Visibility is set when the animation starts, so the view never
                            // appears at its resting position first. It is enabled again, since
                            // hideViewY disabled it.
                            view.setVisibility(View.VISIBLE);
                            view.setEnabled(true);
                        }
                    }).start();
        }
    }

    /**
     * Show View Y-axis
     *
     * @param height translation to start from; 0 uses the measured height
     */
    public static void showViewY(View view, float height) {
        if (view != null) {
            // A value of 0 means using the measured height; a negative value, or a measured height
            // of 0, returns without change. For example, 0 with a measured height of 80 starts at
            // 80, while -10 returns at once.
            if (height == 0) {
                height = view.getMeasuredHeight();
            }
            if (height <= 0) {
                return;
            }
            // Unlike the one-argument variant, visibility is not touched, and the view stays
            // disabled until the 200 ms slide ends.
            view.setTranslationY(height);
            view.setEnabled(false);
            view.animate().translationY(0).setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setEnabled(true);
                        }
                    }).start();
        }
    }

    /**
     * Writes the layout position directly in left, top, right, bottom order; a later layout pass
     * can overwrite it.
     */
    public static void setBoundsFromRect(View view, Rect rect) {
        view.setLeft(rect.left);
        view.setTop(rect.top);
        view.setRight(rect.right);
        view.setBottom(rect.bottom);
    }

    public static Rect calculateRectFromBounds(View view) {
        return calculateRectFromBounds(view, 0);
    }

    /**
     * Both top and bottom shift by offsetY, so the height is kept; for example top 10, bottom 50
     * and offset 5 give 15 and 55.
     */
    public static Rect calculateRectFromBounds(View view, int offsetY) {
        return new Rect(view.getLeft(), view.getTop() + offsetY, view.getRight(), view.getBottom() + offsetY);
    }

    /**
     * Apply the 'Window Insets' Listener
     */
    public static void doOnApplyWindowInsets(View view, final OnApplyWindowInsetsListener listener) {
        int currentState = state;
        // Padding is captured once, at call time, in start/end terms. Each dispatch hands the
        // listener a new copy, so adding inset values to it never piles up across dispatches.
        final RelativePadding initialPadding = new RelativePadding(ViewSupport.Relative.getPaddingStart(view), view.getPaddingTop(), ViewSupport.Relative.getPaddingEnd(view), view.getPaddingBottom());
        ViewSupport.Properties.setOnApplyWindowInsetsListener(view, new WindowInsetsListener() {
            @Override
            public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets) {
                return listener.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding));
            }
        });
        // Requested after the listener is installed, so the first dispatch reaches it.
        requestApplyInsetsWhenAttached(view);
        // The counter grows only when state was non-zero at entry. Once non-zero, it makes each
        // later padding copy raise state.
        if (currentState != 0) {
            StateCounter.count++;
        }
    }

    /**
     * Requests the insets right away when the view is attached, otherwise as soon as it gets attached
     */
    public static void requestApplyInsetsWhenAttached(View view) {
        // An attached view gets its insets requested at once. Otherwise a one-time attach listener
        // removes itself before requesting, so later re-attachments do not request again.
        if (ViewSupport.Attachment.isAttachedToWindow(view)) {
            ViewSupport.InsetsDispatch.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewSupport.InsetsDispatch.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * Dp to px
     */
    public static float dpToPx(Context context, int dp) {
        // Uses the display density; for example 16 dp at density 2 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Return the background color of the view
     */
    public static Integer getBackgroundColor(View view) {
        // Null unless the background is a ColorDrawable; any other drawable, or no background at
        // all, gives null.
        Integer color = null;
        Drawable drawable = view.getBackground();
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();
        }
        return color;
    }

    /**
     * Return a list of all the sub view of the view
     */
    public static List<View> getChildren(View view) {
        int currentState = state;
        List<View> views = new ArrayList<>();
        // Children come in index order, and a view that is not a ViewGroup gives an empty list.
        // When state is 0, the loop body runs only if the group has at least one child.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int i = 0;
            if (currentState != 0 || i < group.getChildCount()) {
                do {
                    views.add(group.getChildAt(i));
                } while (++i < group.getChildCount());
            }
        }
        return views;
    }

    /**
     * Sum of the elevations of all parent views
     */
    public static float getParentAbsoluteElevation(View view) {
        int currentState = state;
        float elevation = 0;
        // Starts at the direct parent, so the view's own elevation is left out. It stops at the
        // first parent that is not a View.
        ViewParent parent = view.getParent();
        // When state is 0, the sum stays 0 unless the direct parent is a View.
        if (currentState != 0 || parent instanceof View) {
            do {
                elevation += ViewSupport.Properties.getElevation((View) parent);
                parent = parent.getParent();
            } while (parent instanceof View);
        }
        return elevation;
    }

    public static boolean isLayoutRtl(View view) {
        return ViewSupport.Relative.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A null view is ignored rather than throwing.
        if (view != null) {
            removeOnGlobalLayoutListener(view.getViewTreeObserver(), listener);
        }
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener listener) {
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    public static void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public static void performHapticFeedback(View view){
        try {
            // Haptics are enabled on the view first, and the flag asks for feedback even when the
            // global setting is off; any throwable is swallowed, so a failure never reaches the
            // caller.
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }catch (Throwable ignore){}
    }

    /**
     * Mutable padding held as start and end rather than left and right, so the values follow
     * layout direction.
     */
    public static class RelativePadding {

        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        /**
         * Copies all four values. When StateCounter.count is non-zero, it also sets ViewUtil.state
         * to one more than the value read here.
         */
        public RelativePadding(RelativePadding other) {
            start = other.start;
            top = other.top;
            int currentState = ViewUtil.state;
            end = other.end;
            bottom = other.bottom;
            if (StateCounter.count != 0) {
                currentState++;
                ViewUtil.state = currentState;
            }
        }

        public void applyToView(View view) {
            // Writes the stored values back through ViewSupport.Relative.setPaddingRelative in
            // start, top, end, bottom order.
            ViewSupport.Relative.setPaddingRelative(view, start, top, end, bottom);
        }

    }

    /**
     * Receives the window insets together with a copy of the view's initial padding
     */
    public interface OnApplyWindowInsetsListener {
        /**
         * Called on each insets dispatch with a fresh padding copy; the value it returns is
         * returned from the installed WindowInsetsListener.
         */
        WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, RelativePadding padding);
    }

}
