/*
 * Decides which rectangle focus should move to from a source rectangle in one of the four View
 * focus directions, and orders accessibility nodes by their bounds in parent. The tests split
 * along two axes: beam overlap and centre offset are measured across the direction of travel,
 * while candidacy and gap are measured along it. isBetterCandidate combines the beam test with
 * gaps to settle between two rectangles. The static tests keep no state, and any direction other
 * than the four FOCUS constants throws IllegalArgumentException.
 */
package unnamed;

import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.Comparator;

public final class DirectionalFocus {

    /**
     * Returns true only when candidate is in the beam and currentBest is not. The candidate then
     * wins if currentBest is not wholly past the source edge, if the move is horizontal, or if its
     * gap is below currentBest's far-edge distance. Example for FOCUS_UP with source.top 100:
     * currentBest spans 0 to 40, outside the beam, and candidate has bottom 70, in the beam.
     * currentBest is beyond (100 >= 40), the gap is 30, the far edge is 100 - 0 = 100, and 30 <
     * 100, so the candidate wins.
     */
    public static boolean isBetterCandidate(int direction, @NonNull Rect source,
                                            @NonNull Rect candidate, @NonNull Rect currentBest) {
        final boolean candidateInBeam = isInBeam(direction, source, candidate);
        final boolean currentBestInBeam = isInBeam(direction, source, currentBest);

        // only a candidate in the beam can beat a current best outside of it
        if (currentBestInBeam || !candidateInBeam) {
            return false;
        }

        // if currentBest does not lie fully beyond source in the direction, candidate wins
        final boolean currentBestBeyond;
        // Beyond means currentBest's near edge is at or past the source's leading edge, so
        // touching counts; a currentBest overlapping the source is not beyond.
        switch (direction) {
            case FOCUS_LEFT:
                currentBestBeyond = source.left >= currentBest.right;
                break;
            case FOCUS_UP:
                currentBestBeyond = source.top >= currentBest.bottom;
                break;
            case FOCUS_RIGHT:
                currentBestBeyond = source.right <= currentBest.left;
                break;
            case FOCUS_DOWN:
                currentBestBeyond = source.bottom <= currentBest.top;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (!currentBestBeyond) {
            return true;
        }

        // horizontal moves always prefer the candidate in the beam
        if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
            return true;
        }

        // candidate wins if it is closer than the far edge of currentBest
        final int candidateDist = distanceInDirection(direction, source, candidate);
        // Math.max(1, ...) keeps the threshold at least 1, so a candidate with gap 0 still beats a
        // currentBest whose far edge is level with the source edge.
        switch (direction) {
            case FOCUS_LEFT:
                return candidateDist < Math.max(1, source.left - currentBest.left);
            case FOCUS_UP:
                return candidateDist < Math.max(1, source.top - currentBest.top);
            case FOCUS_RIGHT:
                return candidateDist < Math.max(1, currentBest.right - source.right);
            case FOCUS_DOWN:
                return candidateDist < Math.max(1, currentBest.bottom - source.bottom);
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * The rectangles' spans on the other axis must overlap, edges inclusive. For FOCUS_LEFT with
     * source top 10, bottom 20 and dest top 20, bottom 30, 30 >= 10 and 20 <= 20 both hold, so
     * rectangles that merely touch are in the beam.
     */
    public static boolean isInBeam(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
        switch (direction) {
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                return destRect.bottom >= srcRect.top && destRect.top <= srcRect.bottom;
            case FOCUS_UP:
            case FOCUS_DOWN:
                return destRect.right >= srcRect.left && destRect.left <= srcRect.right;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Accepts dest when its far edge lies further in the direction than the source's, so partial
     * overlap is allowed. For FOCUS_LEFT with source left 50, right 100 and dest left 0, right 60,
     * 100 > 60 and 50 > 0 give true; a dest sharing left edge 50 is rejected.
     */
    public static boolean isCandidate(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
        switch (direction) {
            case FOCUS_LEFT:
                return (srcRect.right > destRect.right || srcRect.left >= destRect.right) &&
                        srcRect.left > destRect.left;
            case FOCUS_RIGHT:
                return (srcRect.left < destRect.left || srcRect.right <= destRect.left) &&
                        srcRect.right < destRect.right;
            case FOCUS_UP:
                return (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) &&
                        srcRect.top > destRect.top;
            case FOCUS_DOWN:
                return (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) &&
                        srcRect.bottom < destRect.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Gap from the source's leading edge to dest's facing edge, clamped at 0 on overlap: for
     * FOCUS_RIGHT with source right 100, dest left 130 gives 30 and dest left 90 gives 0 rather
     * than -10.
     */
    public static int distanceInDirection(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
        switch (direction) {
            case FOCUS_LEFT:
                return Math.max(0, srcRect.left - destRect.right);
            case FOCUS_RIGHT:
                return Math.max(0, destRect.left - srcRect.right);
            case FOCUS_UP:
                return Math.max(0, srcRect.top - destRect.bottom);
            case FOCUS_DOWN:
                return Math.max(0, destRect.top - srcRect.bottom);
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Centres use integer division of the size, so a rect with top 0 and height 11 has centre 5.
     * The result is the absolute difference of the two centres on the axis across the direction of
     * travel.
     */
    public static int perpendicularCenterDistance(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
        switch (direction) {
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                int srcVerticalCenter = srcRect.top + (srcRect.height() / 2);
                int destVerticalCenter = destRect.top + (destRect.height() / 2);
                return Math.abs(srcVerticalCenter - destVerticalCenter);
            case FOCUS_UP:
            case FOCUS_DOWN:
                int srcHorizontalCenter = srcRect.left + (srcRect.width() / 2);
                int destHorizontalCenter = destRect.left + (destRect.width() / 2);
                return Math.abs(srcHorizontalCenter - destHorizontalCenter);
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Declares no methods; RectComparator casts it back to NodeFocusHelper.NodeRectSource before
     * use.
     */
    public interface RectSource<T> {
    }

    /**
     * Sorts by top, then left, then bottom, then right, and reverseOrder flips only the two
     * horizontal steps. With equal tops and lefts 10 and 50, the node at 10 comes first normally
     * and the node at 50 comes first when reversed.
     */
    public static final class RectComparator<T> implements Comparator<T> {
        public final boolean reverseOrder;
        public final RectSource<T> rectSource;
        /**
         * Scratch rects overwritten on every compare, so an instance gives correct results only
         * while no two compare calls on it overlap.
         */
        public final Rect firstRect = new Rect();
        public final Rect secondRect = new Rect();

        public RectComparator(boolean reverseOrder, NodeFocusHelper.NodeRectSource rectSource) {
            this.reverseOrder = reverseOrder;
            this.rectSource = (RectSource<T>) rectSource;
        }

        /**
         * Both arguments are cast to AccessibilityNodeInfoCompat and their bounds in parent are
         * read into the scratch rects, so T must be that type or compare throws
         * ClassCastException.
         */
        @Override
        public final int compare(@NonNull T obj1, @NonNull T obj2) {
            Rect rect1 = firstRect;
            Rect rect2 = secondRect;
            final NodeFocusHelper.NodeRectSource src = (NodeFocusHelper.NodeRectSource) rectSource;
            src.getClass();
            ((androidx.core.view.accessibility.AccessibilityNodeInfoCompat) obj1).getBoundsInParent(rect1);
            src.getClass();
            ((androidx.core.view.accessibility.AccessibilityNodeInfoCompat) obj2).getBoundsInParent(rect2);
            if (rect1.top < rect2.top) {
                return -1;
            }
            if (rect1.top > rect2.top) {
                return 1;
            }
            if (rect1.left < rect2.left) {
                return reverseOrder ? 1 : -1;
            }
            if (rect1.left > rect2.left) {
                return reverseOrder ? -1 : 1;
            }
            if (rect1.bottom < rect2.bottom) {
                return -1;
            }
            if (rect1.bottom > rect2.bottom) {
                return 1;
            }
            if (rect1.right < rect2.right) {
                return reverseOrder ? 1 : -1;
            }
            if (rect1.right > rect2.right) {
                return reverseOrder ? -1 : 1;
            }

            return 0;
        }
    }
}
