package unnamed;

/**
 * The output surfaces a capture session is opened with.
 */
public interface SurfaceSet {
}
