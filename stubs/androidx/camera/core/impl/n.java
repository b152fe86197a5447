// Stand-in for CameraX camera-core (obfuscated build): OptionsBundle, options with their values.
// A is the empty bundle.
package androidx.camera.core.impl;

import java.util.HashMap;

public class n implements Config {
    public static final n A = new n(new HashMap<>());

    public final HashMap<a<?>, Object> options;

    public n(HashMap<a<?>, Object> options) {
        this.options = options;
    }
}
