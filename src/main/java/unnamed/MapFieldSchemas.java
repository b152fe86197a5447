/*
 * Exposes a lite schema instance and a full one that is always null, so any use of FULL_SCHEMA has
 * to handle null.
 */
package unnamed;

/**
 * Map-field helpers for lite and full messages. The full runtime is not on the class path, so
 * FULL_SCHEMA is null.
 */
public final class MapFieldSchemas {
    public static final MapFieldSchemas LITE_SCHEMA = new MapFieldSchemas();
    public static final MapFieldSchemas FULL_SCHEMA = null;
}
