/*
 * Inflates or binds an album row and keeps its cover image, name and count views. bind looks each
 * view up in turn and throws with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/item_album.xml */
public final class ItemAlbumBinding {
    public final LinearLayout root;
    public final ImageView albumCover;
    public final TextView albumName;
    public final TextView albumCount;

    public ItemAlbumBinding(LinearLayout root, ImageView albumCover, TextView albumName, TextView albumCount) {
        this.root = root;
        this.albumCover = albumCover;
        this.albumName = albumName;
        this.albumCount = albumCount;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and then added, so bind gets the row itself rather than
        // parent; parent still supplies layout params.
        View view = inflater.inflate(R.layout.item_album, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemAlbumBinding bind(View view) {
        // id holds the id last looked up, so after a break it names exactly the view that was
        // missing.
        int id = 0;
        missing:
        {
            id = R.id.albumCover;
            ImageView albumCover = (ImageView) AdCommonUtils.findChildViewById(id, view);
            if (albumCover == null) {
                break missing;
            }
            id = R.id.albumName;
            TextView albumName = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (albumName == null) {
                break missing;
            }
            id = R.id.albumCount;
            TextView albumCount = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (albumCount == null) {
                break missing;
            }
            // Reached only when all three views exist; the root must be a LinearLayout or the cast
            // throws.
            return new ItemAlbumBinding((LinearLayout) view, albumCover, albumName, albumCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
