/*
 * View binding for the sort menu. inflate builds the layout and may attach it; bind looks up the
 * two sort TextViews by ID, and the constructor stores them with the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/sort_menu.xml */
public final class SortMenuBinding {
    public final LinearLayout root;
    public final TextView sortByName;
    public final TextView sortByNumber;

    public SortMenuBinding(LinearLayout root, TextView sortByName, TextView sortByNumber) {
        this.root = root;
        this.sortByName = sortByName;
        this.sortByNumber = sortByNumber;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SortMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView makes bind receive the
        // inflated view itself, not the parent.
        View view = inflater.inflate(R.layout.sort_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SortMenuBinding bind(View view) {
        int id = 0;
        // id records the last ID tried, so the exception names whichever required view was found
        // missing first.
        missing:
        {
            id = R.id.sortByName;
            TextView sortByName = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (sortByName == null) {
                break missing;
            }
            id = R.id.sortByNumber;
            TextView sortByNumber = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (sortByNumber == null) {
                break missing;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new SortMenuBinding((LinearLayout) view, sortByName, sortByNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
