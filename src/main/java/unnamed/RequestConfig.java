/*
 * Static app id slot for report requests. It is null until some code assigns it.
 */
package unnamed;

/**
 * The app id sent with report requests.
 */
public final class RequestConfig {
    public static String appId;
}
