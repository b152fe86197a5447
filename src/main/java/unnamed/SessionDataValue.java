/*
 * Immutable session record: nine final fields copied from a Builder, each returned unchanged by
 * its SessionData getter. To change a field, seed a Builder from an existing value, assign its
 * public fields, and call build. build copies them into a new value and leaves the original
 * untouched.
 */
package unnamed;

/**
 * Value form of a session.
 */
public final class SessionDataValue extends SessionData {
    public final SessionData.AppInfo appInfo;
    public final String buildVersion;
    public final String displayName;
    public final String identifier;
    public final String installId;
    public final SessionData.SessionPayload payload;
    public final int state;
    public final String version;
    public final SessionData.SessionEvent event;

    /**
     * Copies the builder's fields as they stand. Object references such as appInfo and payload are
     * shared, not cloned: later builder edits do not reach this value, but changes made inside
     * those objects do.
     */
    public SessionDataValue(Builder b) {
        this.appInfo = b.appInfo;
        this.buildVersion = b.buildVersion;
        this.displayName = b.displayName;
        this.identifier = b.identifier;
        this.installId = b.installId;
        this.payload = b.payload;
        this.state = b.state;
        this.version = b.version;
        this.event = b.event;
    }

    @Override
    public SessionData.AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getInstallId() {
        return installId;
    }

    @Override
    public SessionData.SessionPayload getPayload() {
        return payload;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public SessionData.SessionEvent getEvent() {
        return event;
    }

    // Starts as a copy of a value.
    public static final class Builder {
        public SessionData.AppInfo appInfo;
        public String buildVersion;
        public String displayName;
        public String identifier;
        public String installId;
        public SessionData.SessionPayload payload;
        public int state;
        public String version;
        public SessionData.SessionEvent event;

        /**
         * This is the only constructor, so every builder starts as a full copy of an existing
         * value, and a field left unassigned keeps that value's setting.
         */
        public Builder(SessionDataValue value) {
            this.appInfo = value.appInfo;
            this.buildVersion = value.buildVersion;
            this.displayName = value.displayName;
            this.identifier = value.identifier;
            this.installId = value.installId;
            this.payload = value.payload;
            this.state = value.state;
            this.version = value.version;
            this.event = value.event;
        }

        /**
         * Each call makes a new value, so one builder can produce several independent snapshots,
         * for example before and after changing state.
         */
        public SessionDataValue build() {
            return new SessionDataValue(this);
        }
    }
}
