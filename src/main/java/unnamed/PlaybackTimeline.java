/*
 * Declares index and uid lookups over a timeline's windows and periods and leaves every answer to
 * subclasses. The navigation methods take the repeat mode and shuffle flag. getPeriod,
 * getPeriodByUid and getWindow take a PeriodInfo or WindowInfo from the caller and return one.
 */
package unnamed;

/**
 * The windows and periods of a playlist. Repeat mode 0 is off, 1 repeats one window and 2 repeats
 * all; -1 means there is no such index.
 */
public abstract class PlaybackTimeline {

    public abstract boolean isEmpty();

    public abstract int getFirstWindowIndex(boolean shuffleModeEnabled);

    public abstract int getLastWindowIndex(boolean shuffleModeEnabled);

    public abstract int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract PeriodInfo getPeriodByUid(Object uid, PeriodInfo period);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    /** A period: its uid and the index of the window it belongs to. */
    public static final class PeriodInfo {
        /**
         * The fields are public and not final, so one holder can be reused for many lookups.
         */
        public Object uid;
        public int windowIndex;
    }

    /** A window: its uid and the indices of its first and last period. */
    public static final class WindowInfo {
        /** The uid of a window that is the only one of its timeline. */
        public static final Object SINGLE_WINDOW_UID = new Object();

        /**
         * Public and not final like PeriodInfo's fields, so one WindowInfo can be reused across
         * getWindow calls.
         */
        public Object uid;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
    }
}
