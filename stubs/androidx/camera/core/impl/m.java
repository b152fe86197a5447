// Stand-in for CameraX camera-core (obfuscated build): MutableOptionsBundle. B() creates an empty
// one, C(config) copies config's options, E(option, value) sets an option.
package androidx.camera.core.impl;

import java.util.HashMap;

public final class m extends n {
    public m(HashMap<a<?>, Object> options) {
        super(options);
    }

    public static m B() {
        return new m(new HashMap<>());
    }

    public static m C(Config config) {
        // A non-n config copies nothing here; CameraX copies any Config.
        return new m(config instanceof n ? new HashMap<>(((n) config).options) : new HashMap<>());
    }

    public <V> void E(a<V> option, V value) {
        options.put(option, value);
    }
}
