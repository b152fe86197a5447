/*
 * Supplies a time source backed by SystemClock.elapsedRealtime, which counts from boot including
 * deep sleep; Holder keeps one shared factory.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Provides time since boot.
 */
public final class UptimeSourceFactory implements DependencyProvider<TimeSource> {
    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final UptimeSourceFactory INSTANCE = new UptimeSourceFactory();
    }
}
