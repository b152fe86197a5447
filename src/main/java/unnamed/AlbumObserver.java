/*
 * Passes every emitted list of MileZa entries straight to MediaActivity.updateAlbumList. The
 * observer neither filters nor copies the list and keeps no state beyond its constructor
 * arguments.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.model.MileZa;

import java.util.List;

/** Rebuilds the album list of the image (kind 0) or sound (kind 1) screen when the vault changes. */
public final class AlbumObserver implements Observer<List<MileZa>> {
    public final MediaActivity activity;
    public final int kind;

    public AlbumObserver(MediaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MileZa> list) {
        activity.updateAlbumList(list);
    }
}
