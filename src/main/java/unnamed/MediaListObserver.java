/*
 * Writes one count label on the vault fragment each time the observed list changes; the fragment's
 * binding must already exist when a change arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mileza.applocker.model.MileZa;

import java.util.List;

/** Shows how many videos (kind 0) or files in all (kind 1) the vault holds. */
public final class MediaListObserver implements Observer<List<MileZa>> {
    public final MileZaFragment fragment;
    public final int kind;

    public MediaListObserver(MileZaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MileZa> list) {
        // A null list counts as 0; a list of 3 items shows "3".
        String count = String.valueOf(list == null ? 0 : list.size());
        if (kind == 0) {
            fragment.binding.numberVideo.setText(count);
        } else {
            fragment.binding.numberAll.setText(count);
        }
    }
}
