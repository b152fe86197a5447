/*
 * Groups thin static wrappers by concern; each forwards to the ViewCompat method of the same name,
 * and only the insets listener adds wrapping.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers for relative padding, elevation, attachment and insets, over ViewCompat. */
public final class ViewSupport {
    public static final class Relative {
        public static int getPaddingStart(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static int getPaddingEnd(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }

    public static final class Properties {
        public static float getElevation(View view) {
            return ViewCompat.getElevation(view);
        }

        public static void setOnApplyWindowInsetsListener(View view, final WindowInsetsListener listener) {
            // The compat insets are wrapped in WindowInsetsData for the listener, and the insets
            // field of its result goes back to the view, so the listener must return a non-null
            // WindowInsetsData or the dispatch throws NullPointerException. Returning the object
            // it received passes the insets on unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsData(insets)).insets);
        }
    }

    public static final class Attachment {
        public static boolean isAttachedToWindow(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }

    public static final class InsetsDispatch {
        public static void requestApplyInsets(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
