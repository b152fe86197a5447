/*
 * Custom view that turns a single touch gesture into an ordered list of distinct dots on a 3x3
 * grid and draws it. ACTION_DOWN resets the list, each move adds the dot under the finger and
 * ACTION_UP reports the result. onDraw draws lines between the chosen dots, plus one to the finger
 * while touchX holds a position. Code can also load a pattern with setPattern and colour it by
 * viewMode. Listeners always receive copies of the list, and the listener list is itself iterated
 * as a copy.
 */
package com.mileza.applocker.widget.pattrern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots the user joins with one stroke. Listeners hear when a stroke starts, each
 * dot it adds, the finished pattern and a clear. A pattern can also be shown in a view mode:
 * correct, auto-draw (a demo) or wrong.
 */
public class PatternLockView extends View {
    /**
     * View modes; onDraw draws AUTO_DRAW like CORRECT, and only WRONG changes the colours.
     */
    public static final int CORRECT = 0;
    public static final int AUTO_DRAW = 1;
    public static final int WRONG = 2;

    public final ArrayList<PatternLockViewListener> patternListeners = new ArrayList<>();
    /**
     * Ordered and without repeats, because addDotAt skips a dot that is already in it.
     */
    public final ArrayList<Dot> pattern = new ArrayList<>();
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int viewMode = CORRECT;
    public boolean inputEnabled = true;
    public int normalStateColor = Color.WHITE;
    public int correctStateColor = Color.WHITE;
    public int wrongStateColor = Color.RED;
    public int normalStateLineColor = Color.WHITE;
    /**
     * -1 means no finger is on the view, and onDraw then draws no trailing line.
     */
    public float touchX = -1;
    public float touchY = -1;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public interface PatternLockViewListener {
        void onStarted();

        void onProgress(List<Dot> progressPattern);

        void onComplete(List<Dot> pattern);

        void onCleared();
    }

    /** One dot of the grid; its id is row * 3 + column. */
    public static final class Dot {
        public final int row;
        public final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getId() {
            return row * 3 + column;
        }

        @Override
        public boolean equals(Object o) {
            // Value equality lets contains match the fresh Dot objects that dotAt and onDraw
            // create.
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        @Override
        public int hashCode() {
            // The id is unique for each dot, which keeps hashCode consistent with equals.
            return getId();
        }
    }

    /**
     * The colour setters do not invalidate, so a new colour shows on the next redraw.
     */
    public void setNormalStateColor(int color) {
        normalStateColor = color;
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
    }

    public void setNormalStateLineColor(int color) {
        normalStateLineColor = color;
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    /** Shows dots as a finished pattern in the given view mode. */
    public void setPattern(int mode, List<Dot> dots) {
        pattern.clear();
        // Copies the given dots, so later changes to the caller's list do not alter the view.
        pattern.addAll(dots);
        touchX = -1;
        // The touch position is reset so that a loaded pattern shows no line to an old finger
        // point.
        touchY = -1;
        setViewMode(mode);
    }

    public void clearPattern() {
        pattern.clear();
        touchX = -1;
        touchY = -1;
        viewMode = CORRECT;
        invalidate();
        // Iterating a copy lets a listener add or remove listeners inside onCleared.
        for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
            listener.onCleared();
        }
    }

    public final float cellWidth() {
        // One third of the space inside the padding: 300 px wide with 30 px of padding on each
        // side gives 80 px cells.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    public final float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    public final float centerX(int column) {
        // Centre of the column's cell: with 80 px cells and 30 px of left padding, column 1 is at
        // 30 + 80 + 40 = 150.
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    public final float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** The dot under x, y, within a third of a cell from its centre, or null. */
    public final Dot dotAt(float x, float y) {
        // The hit radius is a third of the smaller cell side, e.g. 80 / 3 ≈ 26.7 px, so the gaps
        // between dots select nothing.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                // Squared distances avoid a square root: a touch 10 px right of and 10 px above a
                // centre gives 200 ≤ 711, a hit.
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other views, and nothing new is drawn.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                // The previous result, even a WRONG display, is dropped as a new stroke starts;
                // addDotAt below triggers the redraw.
                viewMode = CORRECT;
                for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
                    listener.onStarted();
                }
                addDotAt(event.getX(), event.getY());
                // Returning true on down is what makes the view receive the moves and the lift of
                // this gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                // The lift point can still add a last dot.
                addDotAt(event.getX(), event.getY());
                touchX = -1;
                touchY = -1;
                invalidate();
                // A stroke that touched no dot reports no completion, although onStarted was
                // already sent.
                if (!pattern.isEmpty()) {
                    // Copied once and shared by every listener.
                    ArrayList<Dot> done = new ArrayList<>(pattern);
                    for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
                        listener.onComplete(done);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps nothing and is reported as a clear, not as a
                // completion.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    public final void addDotAt(float x, float y) {
        // The finger position is stored even when it hits no dot, so the trailing line follows the
        // finger.
        touchX = x;
        touchY = y;
        Dot dot = dotAt(x, y);
        // A dot that is passed a second time is ignored, so each dot appears at most once: ids 0,
        // 1, 0 stay [0, 1].
        if (dot != null && !pattern.contains(dot)) {
            pattern.add(dot);
            ArrayList<Dot> progress = new ArrayList<>(pattern);
            for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
                listener.onProgress(progress);
            }
        }
        // Redraws on every call, not only when a dot is added, so that the trailing line follows
        // the finger.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(cellWidth(), cellHeight());
        // Chosen dots use wrongStateColor in WRONG mode and correctStateColor otherwise; unchosen
        // dots always use normalStateColor.
        int stateColor = viewMode == WRONG ? wrongStateColor : correctStateColor;
        // Sizes scale with the smaller cell side: with 80 px, the line is 6.7 px wide, chosen dots
        // have radius 11.4 px and the others 8 px.
        linePaint.setStrokeWidth(size / 12f);
        linePaint.setColor(viewMode == WRONG ? wrongStateColor : normalStateLineColor);
        // Segments join consecutive dots in pattern order, starting at index 1 so each segment has
        // a previous dot.
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), linePaint);
        }
        // Drawn only while a finger is down, since touchX is -1 otherwise.
        if (!pattern.isEmpty() && touchX >= 0) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, linePaint);
        }
        // Dots are drawn after the lines, so they cover the line ends.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean chosen = pattern.contains(new Dot(row, column));
                dotPaint.setColor(chosen ? stateColor : normalStateColor);
                canvas.drawCircle(centerX(column), centerY(row), chosen ? size / 7f : size / 10f, dotPaint);
            }
        }
    }
}
