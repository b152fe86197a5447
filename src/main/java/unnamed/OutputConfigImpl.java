/*
 * Wraps a camera2 OutputConfiguration for a surface group and surface, and sets its stream use
 * case.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigImpl extends OutputConfigCompat {

    public OutputConfigImpl(int surfaceGroupId, Surface surface) {
        super(new OutputConfiguration(surfaceGroupId, surface));
    }

    @Override
    public final void setStreamUseCase(long streamUseCase) {
        // -1 skips the call, leaving the configuration's use case untouched.
        if (streamUseCase == -1) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(streamUseCase);
    }

    public OutputConfigImpl(Object outputConfiguration) {
        super(outputConfiguration);
    }
}
