package unnamed;

/** Marks a class that tells an automatic migration what changed. */
public interface MediaLoaderCallback {
}
