/*
 * Immutable report settings, all fixed at construction: an expiry timestamp in milliseconds, a
 * per-session event limit, collection switches, and the on-demand upload rate and backoff values.
 * The nested FeatureFlagData and CollectionFlags group the session and collection parts.
 */
package unnamed;

/**
 * Report settings and the time they expire.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final FeatureFlagData sessionSettings;
    public final CollectionFlags collectionFlags;
    /**
     * No range checks are made here, so zero or negative rates, bases and step durations pass
     * through unchanged.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, FeatureFlagData sessionSettings, CollectionFlags collectionFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionSettings = sessionSettings;
        this.collectionFlags = collectionFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    // How many events a session keeps.
    public static final class FeatureFlagData {
        public final int maxEvents;

        public FeatureFlagData(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }

    /**
     * Three booleans passed straight through. No combination is rejected, so collectAnrs may be
     * true while collectReports is false.
     */
    public static final class CollectionFlags {
        public final boolean collectReports;
        public final boolean collectAnrs;
        public final boolean collectBuildIds;

        public CollectionFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
            this.collectReports = collectReports;
            this.collectAnrs = collectAnrs;
            this.collectBuildIds = collectBuildIds;
        }
    }
}
