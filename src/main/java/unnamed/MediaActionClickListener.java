/*
 * Kind picks the action: kinds 0 and 1 call MediaClickListener.open with types 1 and -1, and every
 * other kind starts InAppActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mileza.applocker.activity.settings.InAppActivity;

/** More clicks on the vault home: 0 opens videos, 1 opens all media, 2 opens the premium screen. */
public final class MediaActionClickListener implements View.OnClickListener {
    public final MileZaFragment fragment;
    public final int kind;

    public MediaActionClickListener(MileZaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // open stores the type, then either shows the media or first asks for storage
                // permission.
                MediaClickListener.open(fragment, 1);
                return;
            case 1:
                MediaClickListener.open(fragment, -1);
                return;
            default:
                fragment.startActivity(new Intent(fragment.activity, InAppActivity.class));
                return;
        }
    }
}
