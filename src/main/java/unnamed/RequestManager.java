/*
 * Thin wrapper over a Glide RequestManager. load returns a Request holding Glide's builder, into
 * starts that load into an ImageView, and clear cancels a view's load.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Glide's RequestManager, with the load and into calls the screens make. */
public final class RequestManager {
    public final com.bumptech.glide.RequestManager glide;

    public RequestManager(com.bumptech.glide.RequestManager glide) {
        this.glide = glide;
    }

    public Request load(String path) {
        return new Request(glide.load(path));
    }

    /**
     * Options are applied to the builder before the Request is made, so they hold for the later
     * into() call.
     */
    public Request load(String path, RequestOptions options) {
        return new Request(glide.load(path).apply(options));
    }

    public void clear(ImageView view) {
        glide.clear(view);
    }

    /** One image load. */
    public static final class Request {
        public final RequestBuilder<Drawable> builder;

        public Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public void into(ImageView view) {
            builder.into(view);
        }
    }
}
