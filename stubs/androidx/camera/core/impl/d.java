// Stand-in for CameraX camera-core (obfuscated build): CaptureConfig, with its implementation
// options b, template type c and capture callbacks d_3. a is its builder.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class d {
    public final Config b;
    public final int c;
    public final List d_3;

    public d(Config b, int c, List d_3) {
        this.b = b;
        this.c = c;
        this.d_3 = d_3;
    }

    public static final class a {
        public m b = m.B();
        public int c = -1;
        public final ArrayList callbacks = new ArrayList();

        /** Adds the capture callbacks not added yet. */
        public void a(Collection captureCallbacks) {
            for (Object callback : captureCallbacks) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }
        }

        /** Adds config's options to the implementation options. */
        public void c(Config config) {
            // Options of a Config that is not an n are ignored here; CameraX copies options from
            // any Config.
            if (config instanceof n) {
                b.options.putAll(((n) config).options);
            }
        }
    }
}
