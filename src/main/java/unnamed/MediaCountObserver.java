/*
 * Writes the size of the changed vault list into the fragment's image or sound counter, chosen by
 * kind.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mileza.applocker.model.MileZa;

import java.util.List;

/** Shows how many images (kind 0) or sounds (kind 1) the vault holds. */
public final class MediaCountObserver implements Observer<List<MileZa>> {
    public final MileZaFragment fragment;
    public final int kind;

    public MediaCountObserver(MileZaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MileZa> list) {
        // A null list shows 0 instead of failing.
        String count = String.valueOf(list == null ? 0 : list.size());
        if (kind == 0) {
            fragment.binding.numberImage.setText(count);
        } else {
            // Any kind other than 0 updates the sound counter.
            fragment.binding.numberSound.setText(count);
        }
    }
}
