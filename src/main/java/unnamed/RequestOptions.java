/*
 * Each setter hands its value to Glide's own setter and returns this rather than Glide's result,
 * so the chain keeps this subclass type. Since build() turns on autoClone, setters need to come
 * before build() to change this object.
 */
package unnamed;

/** Glide's RequestOptions, with setters that keep this type so they chain to build(). */
public class RequestOptions extends com.bumptech.glide.request.RequestOptions implements RequestOptionsBuilder<RequestOptions> {
    @Override
    public RequestOptions placeholder(int resourceId) {
        super.placeholder(resourceId);
        return this;
    }

    @Override
    public RequestOptions error(int resourceId) {
        super.error(resourceId);
        return this;
    }

    @Override
    public RequestOptions fallback(int resourceId) {
        super.fallback(resourceId);
        return this;
    }

    @Override
    public RequestOptions centerCrop() {
        super.centerCrop();
        return this;
    }

    @Override
    public RequestOptions dontAnimate() {
        super.dontAnimate();
        return this;
    }

    @Override
    public RequestOptions override(int width, int height) {
        // Asks Glide for a fixed decode size in pixels instead of the view's size. This setter is
        // not among RequestOptionsBuilder's.
        super.override(width, height);
        return this;
    }

    /** Locks the options, so later changes work on a copy. */
    public RequestOptions build() {
        autoClone();
        return this;
    }
}
