/*
 * Forwards a changed MileZa list to a target chosen by kind. Only kind 7 acts: it casts the target
 * to MediaActivity and passes the list to updateAlbumList.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.model.MileZa;

import java.util.List;

/** Vault list observers; kind 7 rebuilds the video screen's albums. */
public final class ListObserver implements Observer<List<MileZa>> {
    public final Object target;
    public final int kind;

    public ListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MileZa> list) {
        // Any other kind ignores the change, and the target is only cast inside case 7, so a
        // mismatched target fails only there.
        switch (kind) {
            case 7:
                ((MediaActivity) target).updateAlbumList(list);
                return;
        }
    }
}
