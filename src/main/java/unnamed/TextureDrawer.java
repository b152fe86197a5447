/*
 * Declares the single release operation that a texture drawer must support.
 */
package unnamed;

/**
 * Draws a camera texture; release() frees it.
 */
public interface TextureDrawer {
    void release();
}
