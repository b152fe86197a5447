/*
 * Gives the screen tests shared input and waiting helpers. settle pumps the main looper, and tap,
 * typePin and drawPattern send touches and clicks to views. next and nextScreen read the queue of
 * activities the app started.
 */
package com.mileza.applocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import java.time.Duration;

/** Drives the app's screens in tests the way a user does: waits, taps, types and draws. */
public final class Screens {
    /**
     * Same order as LaunchApp's PIN_KEYS: KEYS[d] is the key for digit d, so 0 maps to
     * shapeBarLayout10.
     */
    private static final int[] KEYS = {R.id.shapeBarLayout10, R.id.shapeBarLayout, R.id.shapeBarLayout2, R.id.shapeBarLayout3,
            R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7, R.id.shapeBarLayout8,
            R.id.shapeBarLayout9};

    /** Lets background work, posted results and ad timeouts run out. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // A 20 ms real sleep lets database and timer threads post results, and each idleFor
            // runs 3 s of looper time, about 30 s over ten rounds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /** A finger down and up on the view, as the app's press-to-scale buttons need. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and land at (1, 1) in the view's own coordinates, so the
        // view sees a complete press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps the digits on the PIN pad inside the given view. */
    public static void typePin(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            // A character that is not a digit indexes outside KEYS and throws; a key missing from
            // the pad gives null and a NullPointerException.
            pad.findViewById(KEYS[c - '0']).performClick();
        }
    }

    /** Drags one stroke through the dots with these ids (row * 3 + column). */
    public static void drawPattern(PatternLockView grid, int... dots) {
        // Treats the view as an even 3x3 grid. If it has not been laid out, its width and height
        // are 0 and every point lands at (0, 0).
        float cellWidth = grid.getWidth() / 3f;
        float cellHeight = grid.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The point is the centre of the dot's cell. For example, on a 300x300 grid dot 5 is
            // column 2, row 1, giving x = 2*100+50 = 250 and y = 1*100+50 = 150.
            float x = (dots[i] % 3) * cellWidth + cellWidth / 2;
            float y = (dots[i] / 3) * cellHeight + cellHeight / 2;
            // The first dot gets ACTION_DOWN and the rest get ACTION_MOVE, and ACTION_UP at the
            // last dot ends the stroke. An empty dots array sends no events.
            grid.onTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** The screen the activity opened last, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Consumes the next started intent and returns its class, or null for no intent or one without
     * a component. A class name that is not on the test classpath fails the test as an
     * AssertionError.
     */
    public static Class<?> nextScreen(Activity activity) {
        Intent next = next(activity);
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
