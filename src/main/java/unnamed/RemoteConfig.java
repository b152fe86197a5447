/*
 * Lazily created singleton whose getters ignore the key and return the caller's default unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Remote ad and feature settings. No remote source is connected (client is null), so every read
 * returns the default its caller passes.
 */
public final class RemoteConfig {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile RemoteConfig instance;

    public interface Client {
        Task<Boolean> fetch();
    }

    /**
     * client, fetchStarted and fetchFailed are public, and none of the getters here reads them.
     */
    public Client client;
    public boolean fetchStarted;
    public boolean fetchFailed;

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    public final String getString(String key, String defaultValue) {
        return defaultValue;
    }

    /**
     * The argument order differs from the other getters: the default comes before the key.
     */
    public final long getLong(long defaultValue, String key) {
        return defaultValue;
    }
}
