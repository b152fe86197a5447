/*
 * Binds the views of the video detail layout. It has the same shape as the music binding, with one
 * more required child, the player view, and a LinearLayout root. inflate never lets the inflater
 * attach the view, then adds it to the parent by hand when asked. bind checks five ids in order
 * and throws on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/activity_detail_video.xml */
public final class ActivityDetailVideoBinding {
    public final LinearLayout root;
    public final IncludedAdBinding includedAd;
    public final MaterialToolbar materialToolbar3;
    public final PlayerControlView playerController;
    public final PlayerView playerView;
    public final ImageView trash;

    public ActivityDetailVideoBinding(LinearLayout root, IncludedAdBinding includedAd, MaterialToolbar materialToolbar3, PlayerControlView playerController, PlayerView playerView, ImageView trash) {
        this.root = root;
        this.includedAd = includedAd;
        this.materialToolbar3 = materialToolbar3;
        this.playerController = playerController;
        this.playerView = playerView;
        this.trash = trash;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout itself, which bind then casts
        // to LinearLayout. Letting the inflater attach would hand bind the parent instead.
        View view = inflater.inflate(R.layout.activity_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailVideoBinding bind(View view) {
        // id always holds the id of the lookup under way; the initial 0 is overwritten before any
        // break can happen.
        int id = 0;
        missing:
        {
            id = R.id.includedAd;
            View includedAdView = AdCommonUtils.findChildViewById(id, view);
            if (includedAdView == null) {
                break missing;
            }
            IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
            id = R.id.materialToolbar3;
            MaterialToolbar materialToolbar3 = (MaterialToolbar) AdCommonUtils.findChildViewById(id, view);
            if (materialToolbar3 == null) {
                break missing;
            }
            id = R.id.player_controller;
            PlayerControlView playerController = (PlayerControlView) AdCommonUtils.findChildViewById(id, view);
            if (playerController == null) {
                break missing;
            }
            // The player view is looked up after the controller, so when both are missing only the
            // controller is named in the exception.
            id = R.id.playerView;
            PlayerView playerView = (PlayerView) AdCommonUtils.findChildViewById(id, view);
            if (playerView == null) {
                break missing;
            }
            id = R.id.trash;
            ImageView trash = (ImageView) AdCommonUtils.findChildViewById(id, view);
            if (trash == null) {
                break missing;
            }
            // All five checks have passed here, and view is cast to LinearLayout. A root of
            // another type fails with ClassCastException.
            return new ActivityDetailVideoBinding((LinearLayout) view, includedAd, materialToolbar3, playerController, playerView, trash);
        }
        // Only a break from the labelled block reaches this line. The message carries the resource
        // name of the single id that failed, for example the one for playerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
