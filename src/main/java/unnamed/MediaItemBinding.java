/*
 * Wraps the recent-item layout. inflate builds the view tree, and bind looks up the four required
 * children and fails at once with the missing child's resource name. The binding then exposes the
 * root and children as final fields for the caller to fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/item_media_recent.xml */
public final class MediaItemBinding {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView subtitle;
    public final TextView duration;

    public MediaItemBinding(LinearLayout root, ImageView thumbnail, TextView title, TextView subtitle, TextView duration) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form never attaches, and the parent only supplies layout parameters.
        return inflate(inflater, parent, false);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind needs; attaching is then done by hand, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_media_recent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MediaItemBinding bind(View view) {
        // id always holds the last ID tried, so when a lookup fails the message below names
        // exactly that view.
        int id = 0;
        missing:
        {
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) AdCommonUtils.findChildViewById(id, view);
            if (thumbnail == null) {
                // Leaving the labeled block skips the return and falls through to the throw.
                break missing;
            }
            id = R.id.title;
            TextView title = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (title == null) {
                break missing;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (subtitle == null) {
                break missing;
            }
            id = R.id.duration;
            TextView duration = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (duration == null) {
                break missing;
            }
            // The root is cast to LinearLayout, so the layout's top element must be one or this
            // throws ClassCastException.
            return new MediaItemBinding((LinearLayout) view, thumbnail, title, subtitle, duration);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
