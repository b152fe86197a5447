/*
 * Maps bottom navigation item ids to pages 0 to 3. It casts mainBinding.layoutContainer to
 * ViewPager and jumps there without smooth scrolling. Rating changes are received and ignored.
 */
package unnamed;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.android.smartratingdialog.SmartAppRatingDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;

/**
 * Bottom navigation of the main screen: each item shows its page. Also hears the rating dialog's
 * rating changes, which need no action here.
 */
public final class MainActivityListener implements NavigationBarView.OnItemSelectedListener, SmartAppRatingDialog.RatingChangedListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.nav_apps) {
            page = 0;
        } else if (id == R.id.nav_vault) {
            page = 1;
        } else if (id == R.id.nav_themes) {
            page = 2;
        } else if (id == R.id.nav_settings) {
            page = 3;
        } else {
            // For an unknown id, returning false tells NavigationBarView not to show the item as
            // selected, and the page stays put.
            return false;
        }
        ((ViewPager) activity.mainBinding.layoutContainer).setCurrentItem(page, false);
        return true;
    }

    @Override
    public void onRatingChanged(int rating) {
    }
}
