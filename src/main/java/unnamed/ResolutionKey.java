/*
 * Value key for a width and height, so two keys with equal sizes match in hash maps.
 */
package unnamed;

/**
 * A width and height pair, usable as a map key.
 */
public final class ResolutionKey {
    public final int width;
    public final int height;

    public ResolutionKey(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResolutionKey)) {
            return false;
        }
        ResolutionKey other = (ResolutionKey) o;
        return width == other.width && height == other.height;
    }

    /**
     * Example: width 1920 and height 1080 give (1920 << 16) ^ 1080. Swapped sizes hash
     * differently.
     */
    @Override
    public int hashCode() {
        // Same mix as a size's hash: height in the low bits, width rotated.
        return height ^ ((width << 16) | (width >>> 16));
    }
}
