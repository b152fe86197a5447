package unnamed;

/**
 * Draws a camera texture; b() releases it.
 */
public interface TextureDrawer {
    void b();
}
