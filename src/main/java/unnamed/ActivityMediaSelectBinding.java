/*
 * Binds the views of the media selection layout: a list, select-all box, OK button, trash and more
 * icons, an add button, bars, an empty-state view and an included ad area. inflate creates the
 * layout unattached, adds it to the parent on request, and calls bind. bind checks ten required
 * ids in a fixed order inside a labelled block and breaks on the first null. The id of that
 * missing view goes into the thrown exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/activity_media_select.xml. */
public final class ActivityMediaSelectBinding {
    public final ConstraintLayout root;
    public final TextView btnOk;
    public final IncludedAdBinding includedAd;
    public final MaterialToolbar toolbar;
    public final ImageView more;
    public final FloatingActionButton plus;
    public final RecyclerView rvList;
    public final CheckBox selectAll;
    public final FrameLayout shapeBarLayout12;
    public final LinearLayout shapeBarLayout13;
    public final ImageView trash;
    public final LinearLayout viewNoData;

    public ActivityMediaSelectBinding(ConstraintLayout root, TextView btnOk, IncludedAdBinding includedAd, MaterialToolbar toolbar, ImageView more, FloatingActionButton plus, RecyclerView rvList, CheckBox selectAll, FrameLayout shapeBarLayout12, LinearLayout shapeBarLayout13, ImageView trash, LinearLayout viewNoData) {
        this.root = root;
        this.btnOk = btnOk;
        this.includedAd = includedAd;
        this.toolbar = toolbar;
        this.more = more;
        this.plus = plus;
        this.rvList = rvList;
        this.selectAll = selectAll;
        this.shapeBarLayout12 = shapeBarLayout12;
        this.shapeBarLayout13 = shapeBarLayout13;
        this.trash = trash;
        this.viewNoData = viewNoData;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMediaSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps view as the inflated layout rather than the parent, which the
        // ConstraintLayout cast in bind depends on.
        View view = inflater.inflate(R.layout.activity_media_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMediaSelectBinding bind(View view) {
        // id holds the id currently being looked up, so it is correct whenever the block is left
        // by a break.
        int id = 0;
        missing:
        {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (btnOk == null) {
                break missing;
            }
            id = R.id.includedAd;
            View includedAdView = AdCommonUtils.findChildViewById(id, view);
            if (includedAdView == null) {
                break missing;
            }
            IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
            // The toolbar is found under the id materialToolbar but stored in the field toolbar.
            id = R.id.materialToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, view);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.more;
            ImageView more = (ImageView) AdCommonUtils.findChildViewById(id, view);
            if (more == null) {
                break missing;
            }
            id = R.id.plus;
            // plus is a FloatingActionButton here, while the album list binding resolves the same
            // id to an ImageFilterView.
            FloatingActionButton plus = (FloatingActionButton) AdCommonUtils.findChildViewById(id, view);
            if (plus == null) {
                break missing;
            }
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) AdCommonUtils.findChildViewById(id, view);
            if (rvList == null) {
                break missing;
            }
            id = R.id.select_all;
            CheckBox selectAll = (CheckBox) AdCommonUtils.findChildViewById(id, view);
            if (selectAll == null) {
                break missing;
            }
            id = R.id.shapeBarLayout12;
            // This id is cast to FrameLayout here, while the album list binding casts it to
            // ShapeBarLayout.
            FrameLayout shapeBarLayout12 = (FrameLayout) AdCommonUtils.findChildViewById(id, view);
            if (shapeBarLayout12 == null) {
                break missing;
            }
            id = R.id.shapeBarLayout13;
            LinearLayout shapeBarLayout13 = (LinearLayout) AdCommonUtils.findChildViewById(id, view);
            if (shapeBarLayout13 == null) {
                break missing;
            }
            id = R.id.trash;
            ImageView trash = (ImageView) AdCommonUtils.findChildViewById(id, view);
            if (trash == null) {
                break missing;
            }
            // view_no_data is the last of the ten lookups, so it runs only when every earlier view
            // was found.
            id = R.id.view_no_data;
            LinearLayout viewNoData = (LinearLayout) AdCommonUtils.findChildViewById(id, view);
            if (viewNoData == null) {
                break missing;
            }
            // view is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException after all the lookups have succeeded.
            return new ActivityMediaSelectBinding((ConstraintLayout) view, btnOk, includedAd, toolbar, more, plus, rvList, selectAll, shapeBarLayout12, shapeBarLayout13, trash, viewNoData);
        }
        // Reached only by a break. For example, if select_all is absent, id equals R.id.select_all
        // and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
