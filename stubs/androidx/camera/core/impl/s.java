// Stand-in for CameraX camera-core (obfuscated build): UseCaseConfig. l() is its default session
// config, d(option, default) an option's value, or default when it is not set.
package androidx.camera.core.impl;

public interface s<T> {
    q l();

    <V> V d(a<V> option, V defaultValue);
}
