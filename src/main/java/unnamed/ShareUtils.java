/*
 * A static table of 34 string slots, read by position.
 */
package unnamed;

/**
 * STRINGS is the app's encoded text table for sharing and feedback; its entries are not recovered
 * here, so every slot is empty.
 */
public final class ShareUtils {
    public static final String[] STRINGS = new String[34];
}
