/*
 * Declares a factory that builds a CameraX config for a use case type and an int argument, plus a
 * provider interface that creates such factories from a Context.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;

public interface CameraUseCaseFactory {

    /**
     * Returns null for every use case type, so callers that use DEFAULT get no config.
     */
    CameraUseCaseFactory DEFAULT = new CameraUseCaseFactory() {
        @Override
        public final androidx.camera.core.impl.Config createUseCase(UseCaseType type, int cameraId) {
            return null;
        }
    };

    androidx.camera.core.impl.Config createUseCase(UseCaseType useCaseType, int faceingFront);

    public static enum UseCaseType {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE;

        private UseCaseType() {
        }
    }

    public static interface CameraXProviderFactory {
        /**
         * May throw InitializationException when the factory cannot be created for the given
         * context.
         */
        CameraUseCaseFactory createCameraX(Context context) throws InitializationException;
    }
}
