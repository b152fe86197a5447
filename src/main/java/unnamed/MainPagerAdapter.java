/*
 * Serves fragments from a supplied list by position and keeps only the current page's fragment
 * resumed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The four pages of the main screen, in list order.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    /**
     * The list is stored as given, not copied, so later changes to it change what getItem and
     * getCount return.
     */
    public MainPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
