/*
 * Serves tab fragments and titles from two parallel lists matched by index; the page count comes
 * from fragments alone.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The vault home's tabs: one page per media type, titled in the same order. observable and
 * viewPagerObserver are the adapter's own observers, told when the lists are replaced.
 */
public final class MediaPagerAdapter extends FragmentPagerAdapter {
    public List<? extends Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    public MediaPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the visible page is resumed, while off-screen pages stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is shorter than fragments, the extra pages get null titles instead of an
        // exception.
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // Every registration is mirrored into observable, so notifyChanged on it reaches the same
        // observers the base adapter knows.
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        // Removes the observer from both places, keeping the two observer sets equal.
        observable.unregisterObserver(observer);
    }
}
