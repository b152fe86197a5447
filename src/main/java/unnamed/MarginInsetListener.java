/*
 * Keeps a view's horizontal margins clear of the system window insets. On each inset dispatch it
 * sets the captured layout params' left and right margins to the system inset plus a fixed extra
 * amount, then passes the same insets object on.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MarginInsetListener implements OnApplyWindowInsetsListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int leftInset;
    public final int rightInset;

    public MarginInsetListener(ViewGroup.MarginLayoutParams layoutParams, int leftInset, int rightInset) {
        this.layoutParams = layoutParams;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        // For example, a system left inset of 24 with leftInset 16 gives a left margin of 40.
        layoutParams.leftMargin = insets.getSystemWindowInsetLeft() + leftInset;
        layoutParams.rightMargin = rightInset + insets.getSystemWindowInsetRight();
        return insets;
    }
}
