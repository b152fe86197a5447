/*
 * A single static slot through which callers reach a PangleAdUtil.
 */
package unnamed;

/**
 * Holds the Pangle adapter bridge. No Pangle bridge ships in this build, so instance is null and
 * the loader reports the Pangle slot as failed.
 */
public final class PangleBridge {
    /**
     * Callers must check for null before using it.
     */
    public static final PangleAdUtil instance = null;
}
