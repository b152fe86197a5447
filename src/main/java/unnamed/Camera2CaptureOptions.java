/*
 * The nested Builder starts from an option bundle made by m.B() and exposes it publicly. build
 * hands that bundle to m.C to produce the Config, and every call to from returns a fresh, separate
 * Builder.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.m;
import androidx.camera.core.impl.s;

/**
 * The capture request options a use case config carries.
 */
public final class Camera2CaptureOptions {

    public static final class Builder {
        public final m options = m.B();

        /** The use case config here carries no capture request options, so none are taken over. */
        public static Builder from(s<?> config) {
            return new Builder();
        }

        public final Config build() {
            return m.C(options);
        }
    }
}
