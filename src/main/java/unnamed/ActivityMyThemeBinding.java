/*
 * Holds typed references to the views of the saved-theme screen layout. inflate builds the view
 * tree unattached, adds it to the parent on request, then hands it to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one it cannot find. The included ad
 * slot is wrapped by AdContainerBinding.bind, so its inner ad container must also be present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding of activity_my_theme: the saved themes (themeList) and the view shown when there are none
 * (emptyView).
 */
public final class ActivityMyThemeBinding {
    public final LinearLayout rootView;
    public final AdContainerBinding includedAd;
    public final Button materialButton;
    public final RecyclerView themeList;
    public final MaterialToolbar toolbar;
    public final LinearLayout emptyView;

    public ActivityMyThemeBinding(LinearLayout rootView, AdContainerBinding includedAd, Button materialButton, RecyclerView themeList, MaterialToolbar toolbar, LinearLayout emptyView) {
        this.rootView = rootView;
        this.includedAd = includedAd;
        this.materialButton = materialButton;
        this.themeList = themeList;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind always
        // receives the layout's own root rather than the parent. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_my_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyThemeBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the child that was not
        // found.
        int id;
        missing:
        {
            id = R.id.includedAd;
            View includedAdView = AdCommonUtils.findChildViewById(id, rootView);
            if (includedAdView == null) break missing;
            AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
            id = R.id.materialButton;
            Button materialButton = (Button) AdCommonUtils.findChildViewById(id, rootView);
            if (materialButton == null) break missing;
            id = R.id.rv_list;
            RecyclerView themeList = (RecyclerView) AdCommonUtils.findChildViewById(id, rootView);
            if (themeList == null) break missing;
            id = R.id.tool_bar;
            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) break missing;
            id = R.id.view_no_data;
            LinearLayout emptyView = (LinearLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (emptyView == null) break missing;
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new ActivityMyThemeBinding((LinearLayout) rootView, includedAd, materialButton, themeList, toolbar, emptyView);
        }
        // Reached only through a break. getResourceName turns the last id tried into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
