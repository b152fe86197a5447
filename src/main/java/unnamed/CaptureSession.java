package unnamed;

/**
 * The capture session a CaptureCallback reports on.
 */
public abstract class CaptureSession {
}
