/*
 * Base for wrappers around a camera output configuration kept as a plain Object; subclasses set
 * its stream use case.
 */
package unnamed;

/**
 * Wraps an android.hardware.camera2.params.OutputConfiguration, held as Object.
 */
public abstract class OutputConfigCompat {
    public final Object outputConfiguration;

    public OutputConfigCompat(Object outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
    }

    public Object getOutputConfiguration() {
        return outputConfiguration;
    }

    /** -1 means no stream use case. */
    public abstract void setStreamUseCase(long streamUseCase);
}
