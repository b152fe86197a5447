package unnamed;

/**
 * Runs critical sections one at a time.
 */
public interface SyncGuard {
    <T> T runCritical(CriticalSection<T> section);
}
