/*
 * Lists the saved themes in a two-column grid, with an ad container, a button and an empty-state
 * view. onCreate resolves five required views in order, builds the binding, shows the content and
 * an ad, then sets up the adapter. Theme data comes from the ThemeViewModel's repository DAO and
 * is observed with this activity as owner, through a router object built with this activity and
 * the number 6. Toolbar and button taps go to handler objects, each built with this activity and a
 * fixed number.
 */
package com.mileza.applocker.activity.theme.my_theme;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.viewmodel.ThemeViewModel;

import unnamed.ActivityCallbackRouter;
import unnamed.ActivityMyThemeBinding;
import unnamed.ActivityTapHandler;
import unnamed.AdCommonUtils;
import unnamed.AdContainerBinding;
import unnamed.ClickDispatcher;
import unnamed.MyThemeAdapter;
import unnamed.MyThemeItemListener;

public class MyThemeActivity extends BaseActivity {

    public ActivityMyThemeBinding binding;
    public MyThemeAdapter adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_my_theme, null, false);
        // Tracks which view is being looked up, so a missing one can be reported by name
        int missingId = R.id.includedAd;
        View includedAd = AdCommonUtils.findChildViewById(R.id.includedAd, root);
        if (includedAd != null) {
            // Bound as a native ad container, matching the showAdWithDefaults call below.
            AdContainerBinding adBinding = AdContainerBinding.bind(includedAd);
            missingId = R.id.materialButton;
            Button materialButton = (Button) AdCommonUtils.findChildViewById(R.id.materialButton, root);
            if (materialButton != null) {
                missingId = R.id.rv_list;
                RecyclerView list = (RecyclerView) AdCommonUtils.findChildViewById(R.id.rv_list, root);
                if (list != null) {
                    missingId = R.id.tool_bar;
                    MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.tool_bar, root);
                    if (toolbar != null) {
                        missingId = R.id.view_no_data;
                        LinearLayout viewNoData = (LinearLayout) AdCommonUtils.findChildViewById(R.id.view_no_data, root);
                        if (viewNoData != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one.
                            binding = new ActivityMyThemeBinding((LinearLayout) root, adBinding, materialButton, list,
                                    toolbar, viewNoData);
                            // getRoot returns the root passed to the binding's constructor just
                            // above.
                            setContentView(binding.getRoot());
                            hideNavigationBar();
                            showAdWithDefaults(binding.includedAd.adContainer, null);


                            RecyclerView recyclerView = binding.themeList;
                            adapter = new MyThemeAdapter(recyclerView.getContext());
                            // The click listener is set before the adapter is attached to the
                            // list.
                            adapter.setOnItemClickListener(new MyThemeItemListener(MyThemeActivity.this));
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new WrapGridLayoutManager(this, 2));

                            // ViewModelProvider scopes the ThemeViewModel to this activity, so the
                            // same instance is returned again after a configuration change. The
                            // chain reaches the DAO directly through the repository and themeDao
                            // fields, and observe is given this activity as owner.
                            new ViewModelProvider(this).get(ThemeViewModel.class).repository.themeDao.getThemes()
                                    .observe(this, new ActivityCallbackRouter(this, 6));

                            // Toolbar navigation and the button are wired last, after the list and
                            // the theme observer are in place.
                            binding.toolbar.setNavigationOnClickListener(new ActivityTapHandler(this, 14));
                            binding.materialButton.setOnClickListener(new ClickDispatcher(this, 19));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null. For example, a layout with no
        // view_no_data gets past the first four views, then fails with missingId set to
        // R.id.view_no_data.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
