/*
 * Wraps the audio-selection layout: a list with a select-all checkbox, an OK button in a bottom
 * frame, a toolbar and an included ad slot. inflate creates the tree unattached and passes it to
 * bind. bind resolves the six children in order, stops at the first one it cannot find and throws
 * an exception that names that id. The ad slot's view is handed to IncludedAdBinding.bind rather
 * than kept as a plain view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/activity_select_audio.xml */
public final class ActivitySelectAudioBinding {
    public final ConstraintLayout root;
    public final TextView btnOk;
    public final FrameLayout frameBottom;
    public final IncludedAdBinding includedAd;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvList;
    public final CheckBox selectAll;

    public ActivitySelectAudioBinding(ConstraintLayout root, TextView btnOk, FrameLayout frameBottom, IncludedAdBinding includedAd, MaterialToolbar toolbar, RecyclerView rvList, CheckBox selectAll) {
        this.root = root;
        this.btnOk = btnOk;
        this.frameBottom = frameBottom;
        this.includedAd = includedAd;
        this.toolbar = toolbar;
        this.rvList = rvList;
        this.selectAll = selectAll;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySelectAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so bind gets the layout root. It is added to
        // parent only when attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_select_audio, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySelectAudioBinding bind(View view) {
        // The starting 0 is replaced before every lookup, so the error message always names a real
        // id.
        int id = 0;
        missing:
        {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (btnOk == null) {
                break missing;
            }
            id = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(id, view);
            if (frameBottom == null) {
                break missing;
            }
            id = R.id.includedAd;
            // The included layout's root is found as a plain View, since only IncludedAdBinding
            // needs its type.
            View includedAdView = AdCommonUtils.findChildViewById(id, view);
            if (includedAdView == null) {
                break missing;
            }
            IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
            // Lookups go by layout id, not by field name: the toolbar field comes from
            // materialToolbar and rvList comes from rv_list.
            id = R.id.materialToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, view);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) AdCommonUtils.findChildViewById(id, view);
            if (rvList == null) {
                break missing;
            }
            id = R.id.selectAll;
            CheckBox selectAll = (CheckBox) AdCommonUtils.findChildViewById(id, view);
            if (selectAll == null) {
                break missing;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivitySelectAudioBinding((ConstraintLayout) view, btnOk, frameBottom, includedAd, toolbar, rvList, selectAll);
        }
        // Reached only after a break. The message names the resource of the id that was last
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
