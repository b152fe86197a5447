package unnamed;

/** Builds the intruder photo use case (ImageCapture.Builder). */
public final class CaptureUseCase {
    public static final class Builder {
        public CameraHelper build() {
            return new CameraHelper();
        }
    }
}
