// Stand-in for CameraX camera-core: Config, a set of configuration options.
package androidx.camera.core.impl;

/**
 * Declares no methods; CameraX's Config has option lookups such as retrieveOption.
 */
public interface Config {
}
