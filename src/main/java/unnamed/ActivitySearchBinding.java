/*
 * Holds typed references to the views of the search screen: a text field with a clear icon, and
 * two lists, each inside a card with its own title. There is no lookup here: whoever calls the
 * constructor supplies every view already found, and nothing is checked for null. getRoot returns
 * the root LinearLayout.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_search.
 */
public final class ActivitySearchBinding {
    public final LinearLayout rootView;
    public final ImageView ivClearSearch;
    public final EditText ivEdit;
    public final MaterialToolbar materialToolbar;
    public final RecyclerView rvAppsLock;
    public final RecyclerView rvAppsUnlock;
    public final TextView titleAppLock;
    public final TextView titleViewUnlock;
    public final CardView viewAppsLock;
    public final CardView viewAppsUnlock;

    public ActivitySearchBinding(LinearLayout rootView, ImageView ivClearSearch, EditText ivEdit, MaterialToolbar materialToolbar, RecyclerView rvAppsLock, RecyclerView rvAppsUnlock, TextView titleAppLock, TextView titleViewUnlock, CardView viewAppsLock, CardView viewAppsUnlock) {
        this.rootView = rootView;
        this.ivClearSearch = ivClearSearch;
        this.ivEdit = ivEdit;
        this.materialToolbar = materialToolbar;
        this.rvAppsLock = rvAppsLock;
        this.rvAppsUnlock = rvAppsUnlock;
        this.titleAppLock = titleAppLock;
        this.titleViewUnlock = titleViewUnlock;
        this.viewAppsLock = viewAppsLock;
        this.viewAppsUnlock = viewAppsUnlock;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
