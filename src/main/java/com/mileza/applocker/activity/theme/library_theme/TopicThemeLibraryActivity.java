/*
 * Shows a two-column grid of topic themes under a toolbar. onCreate finds the toolbar and list in
 * the inflated layout, wraps them in a shared binding and attaches an adapter whose item clicks go
 * to a listener holding this activity. A missing view makes onCreate throw with that view's
 * resource name.
 */
package com.mileza.applocker.activity.theme.library_theme;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;

import unnamed.AdCommonUtils;
import unnamed.ToolbarListBinding;
import unnamed.TopicThemeAdapter;
import unnamed.TopicThemeItemListener;

public class TopicThemeLibraryActivity extends BaseActivity {
    public ToolbarListBinding binding;
    public TopicThemeAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_topic_theme_library, null, false);
        // Tracks which view is being looked up, so a missing one can be reported by name
        int missingId = R.id.materialToolbar5;
        MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.materialToolbar5, root);
        if (toolbar != null) {
            missingId = R.id.rv_list;
            RecyclerView list = (RecyclerView) AdCommonUtils.findChildViewById(R.id.rv_list, root);
            if (list != null) {
                // The layout's root element must be a LinearLayout, or this cast throws a
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) root;
                // 5 selects the layout variant held by the shared binding class
                binding = new ToolbarListBinding(5, rootLayout, toolbar, list);
                setContentView(rootLayout);
                hideNavigationBar();

                RecyclerView recyclerView = binding.list;
                // The adapter is built from the RecyclerView's context, and its click listener is
                // assigned as a public field once the adapter is attached.
                adapter = new TopicThemeAdapter(recyclerView.getContext());
                recyclerView.setAdapter(adapter);
                // Span count 2 puts items in two columns; for example, six themes fill three rows.
                recyclerView.setLayoutManager(new WrapGridLayoutManager(this, 2));
                adapter.onItemClickListener = new TopicThemeItemListener(this);
                // As on the other theme screens, the toolbar's navigation icon goes through
                // showInterstitial.
                binding.toolbar.setNavigationOnClickListener(view -> showInterstitial());
                return;
            }
        }
        // Reached only if a lookup returned null. For example, when the toolbar is found but the
        // list is not, missingId is R.id.rv_list and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
