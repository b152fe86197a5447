/*
 * Gives typed access to the password-setup layout: a container that hosts the password fragments,
 * and a progress bar. inflate(inflater) builds the layout with no parent, while the three-argument
 * form can attach it. bind checks the two children with nested ifs instead of a labelled block and
 * throws on the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of activity_set_pass. */
public final class ActivitySetPassBinding {
    public final LinearLayout rootView;
    public final FragmentContainerView fragmentContainerView;
    public final ProgressBar progressBar;

    public ActivitySetPassBinding(LinearLayout rootView,
            FragmentContainerView fragmentContainerView,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySetPassBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false never reaches addView, so no parent is needed here.
        return inflate(inflater, null, false);
    }

    public static ActivitySetPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetPassBinding bind(View rootView) {
        // Holds the id last tried, so the exception names whichever of the two views was absent.
        int id;
        id = R.id.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) AdCommonUtils.findChildViewById(id, rootView);
        if (fragmentContainerView != null) {
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) AdCommonUtils.findChildViewById(id, rootView);
            if (progressBar != null) {
                // ActivityTapHandler.savePassword sets this bar's progress to 2 once the password
                // is stored.
                return new ActivitySetPassBinding((LinearLayout) rootView, fragmentContainerView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
