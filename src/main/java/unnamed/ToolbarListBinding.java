/*
 * View binding for activity_topic_theme_library. inflate builds the layout, and bind looks up the
 * toolbar and the list inside it. A missing view makes bind fail with that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * A toolbar over a list. kind records the layout variant it was built for; 5 is
 * activity_topic_theme_library.
 */
public final class ToolbarListBinding {
    public final int kind;
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView list;

    public ToolbarListBinding(int kind, LinearLayout rootView, MaterialToolbar toolbar, RecyclerView list) {
        this.kind = kind;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_topic_theme_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarListBinding bind(View rootView) {
        int id;
        // id always holds the last ID looked up, so a break out of this block leaves the ID of the
        // missing view for the exception message.
        missing:
        {
            id = R.id.materialToolbar5;
            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) break missing;
            id = R.id.rv_list;
            RecyclerView list = (RecyclerView) AdCommonUtils.findChildViewById(id, rootView);
            if (list == null) break missing;
            // The root must be a LinearLayout or the cast throws; bind always records kind 5.
            return new ToolbarListBinding(5, (LinearLayout) rootView, toolbar, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
