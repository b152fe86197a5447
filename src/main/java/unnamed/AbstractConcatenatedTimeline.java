/*
 * Presents several child timelines as one sequence by mapping global window and period indices to
 * a child plus a local index, and back again. The per-child arrays come from casting this object
 * to MultiTimeline: timelines, firstWindowIndices and firstPeriodIndices (the global index of each
 * child's first window and first period), uids, and indexByUid. To navigate, the code first asks
 * the owning child for a neighbor, then crosses children in linear order or in innerTimeline's
 * shuffled order, skipping empty children. Period uids are pairs of the child uid and the child's
 * own period uid, so lookups by uid split the pair to find the child.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public abstract class AbstractConcatenatedTimeline extends PlaybackTimeline {
    public static final int INITIAL_INDEX = 0;
    /**
     * When true, navigation forces shuffle off and turns repeat mode 1 into 2. The constructor
     * here sets it to false.
     */
    public final boolean isAtomic;
    /**
     * Supplies the shuffled order over child positions. It is consulted only when
     * shuffleModeEnabled is true.
     */
    public final IndexOrder innerTimeline;
    /**
     * Number of children, read once from innerTimeline. It is the upper bound for linear stepping,
     * and zero makes the first and last lookups return -1.
     */
    public final int timelineLength;

    public AbstractConcatenatedTimeline(IndexOrder innerTimeline) {
        isAtomic = false;
        this.innerTimeline = innerTimeline;
        timelineLength = innerTimeline.getLength();
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        // With no children there are no windows, so -1 is the no-window result.
        if (timelineLength == 0) {
            return -1;
        }
        if (isAtomic) {
            shuffleModeEnabled = false;
        }
        // Starts from the last child in play order and walks backwards past empty children, giving
        // -1 once the start is passed.
        int lastNonEmptyWindowIndex = shuffleModeEnabled ? innerTimeline.getLastIndex() : timelineLength - 1;
        while (((MultiTimeline)this).timelines[lastNonEmptyWindowIndex].isEmpty()) {
            lastNonEmptyWindowIndex =
                    shuffleModeEnabled
                            ? innerTimeline.getPreviousIndex(lastNonEmptyWindowIndex)
                            : lastNonEmptyWindowIndex > 0 ? lastNonEmptyWindowIndex - 1 : -1;
            if (lastNonEmptyWindowIndex == -1) {
                return -1;
            }
        }
        // Converts the child's local last window to a global index; for example, a child starting
        // at 5 with local last window 2 gives 7.
        return ((MultiTimeline)this).firstWindowIndices[lastNonEmptyWindowIndex] + ((MultiTimeline)this).timelines[lastNonEmptyWindowIndex].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            // Atomic mode promotes repeat mode 1 to 2, which the wrap branch below then handles
            // for the whole concatenation.
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        MultiTimeline orphans = ((MultiTimeline)this);
        // Finds the child that holds this global window by searching the start offsets with index
        // + 1.
        int windowIndex = EmptyArrays.floorIndexOf(orphans.firstWindowIndices, index + 1);
        int firstPeriodInChild = orphans.firstWindowIndices[windowIndex];
        // Asks the child first. Mode 2 is passed down as 0 so the child does not wrap by itself,
        // and the step can move into the previous child instead.
        int previousIndexInChild =
                orphans.timelines[windowIndex].getPreviousWindowIndex(index - firstPeriodInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (previousIndexInChild != -1) {
            return firstPeriodInChild + previousIndexInChild;
        }
        // The child had no earlier window, so move to the previous child in linear or shuffled
        // order, skipping children with no windows.
        int previousWindowIndex =
                shuffleModeEnabled ? innerTimeline.getPreviousIndex(windowIndex) : windowIndex > 0 ? windowIndex - 1 : -1;
        while (previousWindowIndex != -1 && ((MultiTimeline)this).timelines[previousWindowIndex].isEmpty()) {
            previousWindowIndex =
                    shuffleModeEnabled
                            ? innerTimeline.getPreviousIndex(previousWindowIndex)
                            : previousWindowIndex > 0 ? previousWindowIndex - 1 : -1;
        }
        // Lands on that child's last window. If no child is left and mode is 2, it wraps to the
        // global last window; otherwise the result is -1.
        if (previousWindowIndex != -1) {
            return ((MultiTimeline)this).firstWindowIndices[previousWindowIndex] + ((MultiTimeline)this).timelines[previousWindowIndex].getLastWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (timelineLength == 0) {
            return -1;
        }
        if (isAtomic) {
            shuffleModeEnabled = false;
        }
        // Starts at the first child in play order and advances with getNextIndex past empty
        // children.
        int firstWindowIndex = shuffleModeEnabled ? innerTimeline.getFirstIndex() : 0;
        while (((MultiTimeline)this).timelines[firstWindowIndex].isEmpty()) {
            firstWindowIndex = getNextIndex(firstWindowIndex, shuffleModeEnabled);
            if (firstWindowIndex == -1) {
                return -1;
            }
        }
        // Global first window equals the child's start offset plus the child's own first local
        // window.
        return ((MultiTimeline)this).firstWindowIndices[firstWindowIndex] + ((MultiTimeline)this).timelines[firstWindowIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        MultiTimeline orphans = ((MultiTimeline)this);
        int windowIndex = EmptyArrays.floorIndexOf(orphans.firstWindowIndices, index + 1);
        int firstPeriodInChild = orphans.firstWindowIndices[windowIndex];
        // Asks the child first, passing mode 2 down as 0 so wrapping across children is decided
        // here rather than inside the child.
        int nextIndexInChild =
                orphans.timelines[windowIndex].getNextWindowIndex(index - firstPeriodInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextIndexInChild != -1) {
            return firstPeriodInChild + nextIndexInChild;
        }
        // The child has no later window, so step to the next child in play order and skip children
        // with no windows.
        int nextWindowIndex = getNextIndex(windowIndex, shuffleModeEnabled);
        while (nextWindowIndex != -1 && ((MultiTimeline)this).timelines[nextWindowIndex].isEmpty()) {
            nextWindowIndex = getNextIndex(nextWindowIndex, shuffleModeEnabled);
        }
        // Enters that child at its first window. At the end with mode 2 it wraps to the global
        // first window.
        if (nextWindowIndex != -1) {
            return ((MultiTimeline)this).firstWindowIndices[nextWindowIndex] + ((MultiTimeline)this).timelines[nextWindowIndex].getFirstWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final int getIndexOfPeriod(Object o) {
        // Period uids built here are Pair(childUid, periodUid), so any other object cannot match
        // and gives -1.
        if (!(o instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> pair = (Pair<?, ?>) o;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        MultiTimeline orphans = ((MultiTimeline)this);
        // Maps a child uid to its position; an unknown child uid ends the lookup with -1.
        Integer index = orphans.indexByUid.get(childUid);
        if (index == null) {
            index = -1;
        }
        if (index == -1) {
            return -1;
        }
        int periodIndexInChild = orphans.timelines[index].getIndexOfPeriod(periodUid);
        // Shifts the child's local period index by the child's first global period index; for
        // example, 4 + 1 gives 5.
        return periodIndexInChild == -1 ? -1 : orphans.firstPeriodIndices[index] + periodIndexInChild;
    }

    @Override
    public final PlaybackTimeline.PeriodInfo getPeriod(int periodIndex, PlaybackTimeline.PeriodInfo period, boolean setIds) {
        MultiTimeline orphans = ((MultiTimeline)this);
        int childIndex = EmptyArrays.floorIndexOf(orphans.firstPeriodIndices, periodIndex + 1);
        int firstWindowIndexInChild = orphans.firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = orphans.firstPeriodIndices[childIndex];
        // The child fills period with local values, and its window index is then shifted to the
        // global range.
        orphans.timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        // When ids are requested, the child's period uid is wrapped with the child uid so
        // getIndexOfPeriod and getPeriodByUid can route it back. requireNonNull throws if the
        // child left uid null.
        if (setIds) {
            Object evenIndex = orphans.uids[childIndex];
            period.uid = Pair.create(evenIndex, Objects.requireNonNull(period.uid));
        }
        return period;
    }

    @Override
    public final PlaybackTimeline.PeriodInfo getPeriodByUid(Object uid, PlaybackTimeline.PeriodInfo period) {
        // Expects the Pair form produced by getPeriod or getUidOfPeriod; any other type fails this
        // cast.
        Pair<?, ?> childAndPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childAndPeriodUid.first;
        Object periodUid = childAndPeriodUid.second;
        MultiTimeline orphans = ((MultiTimeline)this);
        Integer index = orphans.indexByUid.get(childUid);
        if (index == null) {
            index = -1;
        }
        int firstWindowIndexInChild = orphans.firstWindowIndices[index];
        orphans.timelines[index].getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowIndexInChild;
        // Puts back the composite uid, replacing the child's local one that getPeriodByUid just
        // wrote.
        period.uid = uid;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        MultiTimeline orphans = ((MultiTimeline)this);
        int childIndex = EmptyArrays.floorIndexOf(orphans.firstPeriodIndices, periodIndex + 1);
        int firstPeriodIndexInChild = orphans.firstPeriodIndices[childIndex];
        Object periodUidInChild = orphans.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        // Builds the same Pair(childUid, periodUid) form that getIndexOfPeriod accepts.
        return Pair.create(orphans.uids[childIndex], periodUidInChild);
    }

    @Override
    public final PlaybackTimeline.WindowInfo getWindow(int windowIndex, PlaybackTimeline.WindowInfo window, long defaultPositionProjectionUs) {
        MultiTimeline orphans = ((MultiTimeline)this);
        int childIndex = EmptyArrays.floorIndexOf(orphans.firstWindowIndices, windowIndex + 1);
        int firstWindowIndexInChild = orphans.firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = orphans.firstPeriodIndices[childIndex];
        orphans.timelines[childIndex].getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object evenIndex = orphans.uids[childIndex];
        // A child window whose uid is the single-window marker is identified by the child uid
        // alone. Any other uid is paired with the child uid so it stays distinct across children.
        if (!PlaybackTimeline.WindowInfo.SINGLE_WINDOW_UID.equals(window.uid)) {
            evenIndex = Pair.create(evenIndex, window.uid);
        }
        window.uid = evenIndex;
        // Shifts the window's period range from the child's local indices to global ones.
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    /**
     * Gives the next child position in play order: innerTimeline's shuffled successor, or index +
     * 1 in linear order, with -1 after the last child.
     */
    public final int getNextIndex(int index, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? innerTimeline.getNextIndex(index)
                : index < timelineLength - 1 ? index + 1 : -1;
    }
}
