/*
 * A single static int, shared process-wide and starting at 0.
 */
package unnamed;

/**
 * A log level the ad calls read and do not use.
 */
public final class AdLogTag {
    public static int level;
}
