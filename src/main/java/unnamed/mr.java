package unnamed;

/**
 * Logger tagged with a class name.
 */
public final class mr {
    public final String tag;

    public mr(String tag) {
        this.tag = tag;
    }
}
