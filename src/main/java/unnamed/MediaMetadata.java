/*
 * Every instance equals every other instance, and all of them share hash code 0, which keeps
 * equals and hashCode consistent.
 */
package unnamed;

/** Metadata of a player media item; the vault's items carry none. */
public final class MediaMetadata {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaMetadata;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
