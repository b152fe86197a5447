/*
 * Helpers for the icon buttons of a TextInputLayout: tint an icon's drawable, resolving stateful
 * colors against the combined layout and button states; map an int code to an ImageView.ScaleType;
 * set a background on older API levels; and derive focus, click and accessibility flags from
 * listener presence.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.ViewUtil;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIconUtils {
	public static void applyIconTint(TextInputLayout layout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
		Drawable drawable = checkableImageButton.getDrawable();
		if (drawable != null) {
			// Wrapping and mutate() give the drawable its own state, so the tint does not spill
			// onto other users of the same drawable.
			drawable = DrawableCompat.wrap(drawable).mutate();
			if (colorStateList == null || !colorStateList.isStateful()) {
				// A null list clears the tint; a stateless list is applied as it is.
				DrawableCompat.setTintList(drawable, colorStateList);
			} else {
				int[] drawableState = layout.getDrawableState();
				int[] drawableState2 = checkableImageButton.getDrawableState();
				int length = drawableState.length;
				// Layout states come first, then the button's, in one array; with layout [a,b] and
				// button [c] the lookup uses [a,b,c].
				int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
				System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
				// The color is frozen for the current states as a single-color list, so a later
				// state change needs another call.
				DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
			}
			if (mode != null) {
				DrawableCompat.setTintMode(drawable, mode);
			}
		}
		// Sets the drawable only when wrapping produced a new object; with no drawable both sides
		// are null and nothing is set.
		if (checkableImageButton.getDrawable() != drawable) {
			checkableImageButton.setImageDrawable(drawable);
		}
	}

	/**
	 * Codes map 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6
	 * to CENTER_INSIDE; any other code, including 4 or a negative, gives CENTER.
	 */
	public static ImageView.ScaleType toScaleType(int type) {
		if (type == 0) {
			return ImageView.ScaleType.FIT_XY;
		}
		if (type != 1) {
			if (type != 2) {
				if (type != 3) {
					if (type != 5) {
						return type != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
					}
					return ImageView.ScaleType.CENTER_CROP;
				}
				return ImageView.ScaleType.FIT_END;
			}
			return ImageView.ScaleType.FIT_CENTER;
		}
		return ImageView.ScaleType.FIT_START;
	}

	public static void applyStatefulTint(TextInputLayout layout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
		Drawable drawable = checkableImageButton.getDrawable();
		// Does nothing without a drawable or a stateful list; unlike applyIconTint, a stateless or
		// null list leaves the tint untouched.
		if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
			int[] drawableState = layout.getDrawableState();
			int[] drawableState2 = checkableImageButton.getDrawableState();
			int length = drawableState.length;
			int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
			System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
			int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
			Drawable mutate = DrawableCompat.wrap(drawable).mutate();
			DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
			checkableImageButton.setImageDrawable(mutate);
		}
	}

	public static void applyIconBackground(CheckableImageButton checkableImageButton) {
		// Only API 22 and below get a new background; later levels keep the current one.
		if (Build.VERSION.SDK_INT <= 22) {
			Context context = checkableImageButton.getContext();
			int radius = (int) ViewUtil.dpToPx(checkableImageButton.getContext(), 4);
			int[] pressedStates = RippleUtils.PRESSED_STATES;
			RippleUtils.RippleFactory factory = null;
			checkableImageButton.setBackground(factory.createBackground(radius, context));
		}
	}

	public static void setupIconAccessibility(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
		WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewAccessibility.propertyAnimators;
		boolean hasClickListeners = ((ViewAccessibility.ClickQuery) null).hasClickListeners(checkableImageButton);
		boolean focusable = false;
		int i = 1;
		// Only the listener's presence counts here; it is not attached to the button.
		boolean longClickable = onLongClickListener != null;
		if (hasClickListeners || longClickable) {
			focusable = true;
		}
		checkableImageButton.setFocusable(focusable);
		checkableImageButton.setClickable(hasClickListeners);
		checkableImageButton.setPressable(hasClickListeners);
		checkableImageButton.setLongClickable(longClickable);
		// Importance 1 (yes) when focusable and 2 (no) otherwise, matching the View
		// IMPORTANT_FOR_ACCESSIBILITY constants.
		ViewAccessibility.AccessibilityCalls.setImportantForAccessibility(checkableImageButton, !focusable ? 2 : i);
	}
}
