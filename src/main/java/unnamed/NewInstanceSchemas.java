/*
 * Holds two shared instances: LITE_SCHEMA is one object and FULL_SCHEMA is null, so callers must
 * check for null before using it.
 */
package unnamed;

/**
 * Instance-creation helpers for lite and full messages. The full runtime is not on the class path,
 * so FULL_SCHEMA is null.
 */
public final class NewInstanceSchemas {
    public static final NewInstanceSchemas LITE_SCHEMA = new NewInstanceSchemas();
    public static final NewInstanceSchemas FULL_SCHEMA = null;
}
