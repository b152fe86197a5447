/*
 * Opens a media screen once an interstitial ad has closed. Type -1 opens MediaSelectActivity and
 * any other type opens MediaActivity, and both receive the type as the "type" extra.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.activity.media.MediaSelectActivity;

public final class MediaPickerCallback extends InterstitialFragment.InterstitialShowListener {
    public final MileZaFragment fragment;
    public final int type;

    public MediaPickerCallback(MileZaFragment fragment, int type) {
        // A qualified superclass constructor call: it binds the inner listener class to this
        // fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onAdClosed(AdNetwork network) {
        Intent intent;
        if (type == -1) {
            intent = new Intent(fragment.activity, MediaSelectActivity.class);
        } else {
            intent = new Intent(fragment.activity, MediaActivity.class);
        }
        intent.putExtra("type", type);
        fragment.startActivity(intent);
    }
}
