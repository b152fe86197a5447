package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Glide's RequestManager, with the short load and into names the screens call. */
public final class RequestManager {
    public final com.bumptech.glide.RequestManager glide;

    public RequestManager(com.bumptech.glide.RequestManager glide) {
        this.glide = glide;
    }

    public Request o(String path) {
        return new Request(glide.load(path));
    }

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

        public void H(ImageView view) {
            builder.into(view);
        }
    }
}
