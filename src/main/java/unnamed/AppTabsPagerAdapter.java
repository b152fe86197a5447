/*
 * Supplies the two pages of the Apps tab as AppLockFragment instances, telling each which list to
 * show through the LOCK_TYPE argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two app lists of the Apps tab: page 0 the unlocked apps (LOCK_TYPE 0), page 1 the locked
 * ones (LOCK_TYPE 1).
 */
public final class AppTabsPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;

    public AppTabsPagerAdapter(FragmentManager fragmentManager, String unlockTitle, String lockedTitle) {
        // Only the visible page is resumed; the other page stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = new String[]{unlockTitle, lockedTitle};
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment on each call. The pager calls getItem only when it holds no fragment for
        // that position.
        AppLockFragment fragment = new AppLockFragment();
        Bundle arguments = new Bundle();
        // Any position other than 0 gets LOCK_TYPE 1.
        arguments.putInt("LOCK_TYPE", position == 0 ? 0 : 1);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
