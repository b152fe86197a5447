/*
 * Two static Option constants keyed by app_key and user_key. Option has no equals, so these exact
 * instances must be reused for comparisons to match.
 */
package unnamed;

/**
 * The shared option objects; MetricKeys refers to the same ones.
 */
public final class ConfigKeys {
    public static final ConfigOptions.Option APP_KEY = new ConfigOptions.Option("app_key");

    public static final ConfigOptions.Option USER_KEY = new ConfigOptions.Option("user_key");
}
