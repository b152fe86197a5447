/*
 * Builds a LockPatternView or a PinCodeView straight from code, with no activity, and gives it a
 * password. draw feeds touches to the inner PatternLockView grid, and the view reports each result
 * through the PinAuthCallback that lockView installs, which counts it.
 */
package com.mileza.applocker.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mileza.applocker.widget.pattrern.PatternLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PinAuthCallback;

/** A pattern drawn on the lock view, or a PIN typed on the pad, is checked against the stored password. */
@RunWith(RobolectricTestRunner.class)
public class LockPatternViewTest {

    /**
     * Index 0 counts successes and index 1 failures; JUnit makes a new instance per test, so both
     * start at 0.
     */
    private final int[] results = new int[2];

    private LockPatternView lockView(String password) {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
        // Password and callback are set before the view is measured and laid out at 300 by 400,
        // which gives the grid a real size for the touch coordinates.
        view.setPassword(password);
        view.setAuth(new PinAuthCallback() {
            @Override
            public void onSuccess() {
                results[0]++;
            }

            @Override
            public void onFailure() {
                results[1]++;
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 400);
        return view;
    }

    /** Drags through the dots with these ids (row * 3 + column) in one stroke. */
    private static void draw(PatternLockView grid, int... dots) {
        float cell = grid.getWidth() / 3f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3) * cell + cell / 2;
            float y = (dots[i] / 3) * (grid.getHeight() / 3f) + grid.getHeight() / 6f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            // The release is sent at the last dot's position right after the final move; with no
            // dots nothing at all is sent.
            if (i == dots.length - 1) {
                grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void theRightPatternUnlocksAndAWrongOneShowsTheError() {
        LockPatternView view = lockView("0125");
        PatternLockView grid = (PatternLockView) view.binding.firstChild;

        // 0, 1, 2, 5 is the top row, then the middle right dot, the same ids as 0125, so one
        // success is counted.
        draw(grid, 0, 1, 2, 5);
        assertEquals(1, results[0]);

        // A stroke that does not match adds one failure, leaves the grid in WRONG mode and puts
        // the error text in the view's second child.
        draw(grid, 0, 3, 6);
        assertEquals(1, results[1]);
        assertEquals(PatternLockView.WRONG, grid.viewMode);
        assertEquals("Incorrect password", ((TextView) view.binding.secondChild).getText().toString());
    }

    @Test
    public void aPinPadMadeInCodeChecksTheTypedPin() {
        PinCodeView pad = new PinCodeView(RuntimeEnvironment.getApplication());
        // The stored PIN is set before the typed one, so setPass compares 1111 against 2580 and
        // shows the error.
        pad.setCurrentPass("2580");
        pad.setPass("1111");
        assertEquals("Incorrect password", pad.binding.titleErr.getText().toString());
    }
}
