/*
 * Keeps the store it writes to and the source it reads from as providers, not as direct instances.
 */
package unnamed;

/**
 * Records the current value, with the time, into the store.
 */
public class TimestampRecorder {
    public InstanceProvider<Store> storeProvider;
    public InstanceProvider<ValueSource> valueProvider;

    public interface Store {
        void record(long timestampMillis, Object value);
    }

    public interface ValueSource {
        Object value();
    }
}
