package unnamed;

import androidx.camera.core.ImageCapture;

import java.io.File;

/** The intruder photo use case (CameraX ImageCapture). */
public class CameraHelper extends ImageCapture {
    /** Where the photo goes (ImageCapture.OutputFileOptions for a file). */
    public static final class CaptureOptions extends ImageCapture.OutputFileOptions {
        public CaptureOptions(File file) {
            super(file);
        }
    }
}
