/*
 * Measures how far the visible window frame lies from each edge of the display's real size.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowInsetsUtil {
	public InsetsListener listener;

	/**
	 * Returns the distance of the visible window frame from each edge of the real display.
	 */
	public static Rect getDisplayInsets(final Activity activity) {
		Rect rectangle = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
		Point size = new Point();
		WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getRealSize(size);
		int screenWidth = size.x;
		int screenHeight = size.y;

		Rect rect = new Rect();
		rect.top = rectangle.top;
		rect.left = rectangle.left;
		// Right and bottom become gaps: a real height of 2400 with a frame bottom of 2274 gives
		// bottom 126; top and left are copied from the frame.
		rect.right = screenWidth - rectangle.right;
		rect.bottom = screenHeight - rectangle.bottom;
		return rect;
	}
}
