/*
 * Exposes the APP_KEY and USER_KEY options of ConfigKeys as constants of this class.
 */
package unnamed;

public final class MetricKeys {

  public static final ConfigOptions.Option APP_KEY = ConfigKeys.APP_KEY;

  public static final ConfigOptions.Option USER_KEY = ConfigKeys.USER_KEY;
}
