/*
 * get returns a TimeSource backed by System.currentTimeMillis. The nested Holder creates the
 * single instance only when Holder is first used.
 */
package unnamed;

/**
 * Provides wall clock time.
 */
public final class EventTimeSourceFactory implements DependencyProvider<TimeSource> {
    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final EventTimeSourceFactory INSTANCE = new EventTimeSourceFactory();
    }
}
