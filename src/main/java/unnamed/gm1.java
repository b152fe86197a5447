package unnamed;

/** Metadata of a player media item; the vault's items carry none. */
public final class gm1 {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof gm1;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
