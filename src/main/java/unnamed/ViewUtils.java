/*
 * Static drawing helpers for trimming paths, measuring matrix scale, saving canvas layers, closing
 * streams and finding views. extractPath and getMatrixScale reuse per-thread scratch objects from
 * the ThreadLocal fields, so they create no new PathMeasure, Path or array per call and threads
 * never share one; a caller must not keep those objects across calls on the same thread.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public final class ViewUtils {
    public static final ThreadLocal<PathMeasure> pathMeasureLocal = new ThreadLocal<PathMeasure>() {
        @Override
        public final PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> pathLocal = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPathLocal = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> floatArrayLocal = new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
            return new float[4];
        }
    };
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2.0);

    // Trims dstPath to the fraction range [start, end], shifted by shiftPhase and wrapped around the path length.
    public static void extractPath(Path dstPath, float start, float end, float shiftPhase) {
        float pathLength;
        float shiftDistance;

        float startDistance;
        float endDistance;
        float startReal;
        float endReal;
        PathMeasure pathMeasure = ViewUtils.pathMeasureLocal.get();
        Path segmentPath = ViewUtils.pathLocal.get();
        Path tempPath = ViewUtils.tempPathLocal.get();
        pathMeasure.setPath(dstPath, false);
        pathLength = pathMeasure.getLength();
        // Returns with dstPath untouched when the range is 1 to 0, the path is shorter than one
        // unit, or the range is within 0.01 of a full span.
        if (start == 1.0f && end == 0.0f || pathLength < 1.0f || Math
                .abs(end - start - 1.0f) < 0.01) {
            return;
        }
        startDistance = start * pathLength;
        endDistance = end * pathLength;
        startReal = Math.min(startDistance, endDistance);
        endReal = Math.max(startDistance, endDistance);
        shiftDistance = pathLength * shiftPhase;
        startReal += shiftDistance;
        endReal += shiftDistance;
        // Example with length 100, start 0.2, end 0.5 and shift 0.9: distances 20 and 50 become
        // 110 and 140, both past the end, and wrap to 10 and 40.
        if (startReal >= pathLength && endReal >= pathLength) {
            startReal = MathUtils.floorMod(startReal, pathLength);
            endReal = MathUtils.floorMod(endReal, pathLength);
        }

        if (startReal < 0f) {
            startReal = MathUtils.floorMod(startReal, pathLength);
        }
        if (endReal < 0f) {
            endReal = MathUtils.floorMod(endReal, pathLength);
        }
        if (startReal != endReal) {
            // Example with length 100, start 0.1, end 0.3 and shift -0.2: 10 and 30 become -10 and
            // 10, start wraps to 90, and since 90 > 10 start becomes -10 again, so the range
            // crosses the path's origin.
            if (startReal > endReal) {
                startReal -= pathLength;
            }

            segmentPath.reset();
            pathMeasure.getSegment(startReal, endReal, segmentPath, true);
            // Example with length 100, start 0.6, end 0.9 and shift 0.3: the range 90 to 120 is
            // clamped by getSegment to 90 to 100, and the 0 to 20 part is appended here.
            if (endReal > pathLength) {
                tempPath.reset();
                pathMeasure.getSegment(0.0f, endReal % pathLength, tempPath, true);
                segmentPath.addPath(tempPath);
            } else {
                if (startReal >= 0.0f) {
                    dstPath.set(segmentPath);
                } else {
                    tempPath.reset();
                    pathMeasure.getSegment(startReal + pathLength, pathLength, tempPath, true);
                    segmentPath.addPath(tempPath);
                }
            }
            dstPath.set(segmentPath);
        } else {
            dstPath.reset();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored; unchecked exceptions from close propagate, while checked ones such as
        // IOException are swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }

        }
    }
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
    public static float getMatrixScale(Matrix matrix) {
        float[] floats = ViewUtils.floatArrayLocal.get();
        floats[0] = 0.0f;
        floats[1] = 0.0f;
        floats[3] = ViewUtils.HALF_SQRT2;
        floats[2] = ViewUtils.HALF_SQRT2;
        // Translation moves both points equally and cancels out. A uniform scale s returns s, so
        // scale 2 maps (0.707, 0.707) to (1.414, 1.414) at distance 2, while unequal scales sx and
        // sy give sqrt((sx² + sy²) / 2).
        matrix.mapPoints(floats);
        return (float) Math.hypot(floats[2] - floats[0], floats[3] - floats[1]);
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint, int saveFlags) {
        // The save-flags argument is used only below API 23; from 23 on, saveFlags is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canvas.saveLayer(rectF, paint, saveFlags);
        } else {
            canvas.saveLayer(rectF, paint);
        }
    }

    public static android.view.View findChildViewById(int id, android.view.View rootView) {
        return AdCommonUtils.findChildViewById(id, rootView);
    }
}
