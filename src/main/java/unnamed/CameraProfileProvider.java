package unnamed;

/**
 * Provides the recording profiles of the cameras.
 */
public interface CameraProfileProvider {
}
