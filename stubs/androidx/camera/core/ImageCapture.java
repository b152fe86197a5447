// Stand-in for CameraX camera-core: ImageCapture. There is no camera here: once bound to a
// lifecycle, takePicture writes a plain grey placeholder JPEG to the requested file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture {
    /** Set by ProcessCameraProvider.bindToLifecycle; an unbound capture fails as in CameraX. */
    public boolean bound;

    public static final class Builder {
        public ImageCapture build() {
            // Takes no settings, unlike CameraX's builder, which sets capture mode, target
            // rotation and more.
            return new ImageCapture();
        }
    }

    public static class OutputFileOptions {
        public final File file;

        /**
         * Public here; in CameraX these options come from OutputFileOptions.Builder.
         */
        public OutputFileOptions(File file) {
            this.file = file;
        }
    }

    public static final class OutputFileResults {
        public final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (!bound) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
            File parent = options.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                callback.onError(new ImageCaptureException("Failed to write the picture", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }
}
