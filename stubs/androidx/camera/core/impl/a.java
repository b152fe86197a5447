// Stand-in for CameraX camera-core (obfuscated build): Config.Option, an option's id and value
// class.
package androidx.camera.core.impl;

/**
 * Compared by identity here, so two options with one id are different map keys; CameraX's Option
 * compares its fields.
 */
public final class a<T> {
    public final String id;
    public final Class<?> valueClass;

    public a(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
