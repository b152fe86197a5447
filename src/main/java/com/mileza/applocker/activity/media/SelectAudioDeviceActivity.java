/*
 * Shows an audio list in which items can be selected and confirmed, filled by a background task
 * run through the shared view model. onCreate binds the layout by hand, attaches a
 * VaultListAdapter, observes viewModel.results with AudioSelectionObserver and then queues a
 * BackgroundTask on the view model's executor. The adapter's selection changes go to a second
 * AudioSelectionObserver, and the navigation, OK and select-all clicks go to their own listener
 * classes built with this activity. runOnUi and runAction let those classes either post work to
 * the main thread or run it right away.
 */
package com.mileza.applocker.activity.media;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ShapeBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import unnamed.ActivitySelectAudioBinding;
import unnamed.AdCommonUtils;
import unnamed.AudioDeviceVaultCallback;
import unnamed.AudioSelectionObserver;
import unnamed.BackgroundTask;
import unnamed.IncludedAdBinding;
import unnamed.SelectAllAudioClickListener;
import unnamed.SelectAudioClickListener;
import unnamed.VaultListAdapter;

public class SelectAudioDeviceActivity extends PermissionActivity {
    public static final int DEFAULT_TYPE = 0;
    public ActivitySelectAudioBinding binding;
    public VaultListAdapter adapter;
    public MileZaViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_select_audio, null, false);
        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = R.id.btn_ok;
        // missingId is updated before each lookup, so the exception names the first view that is
        // not found.
        TextView btnOk = (TextView) AdCommonUtils.findChildViewById(R.id.btn_ok, root);
        if (btnOk != null) {
            missingId = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(R.id.frameBottom, root);
            if (frameBottom != null) {
                missingId = R.id.includedAd;
                View adView = AdCommonUtils.findChildViewById(R.id.includedAd, root);
                if (adView != null) {
                    IncludedAdBinding includedAd = IncludedAdBinding.bind(adView);
                    missingId = R.id.materialToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.materialToolbar, root);
                    if (toolbar != null) {
                        missingId = R.id.rv_list;
                        RecyclerView rvList = (RecyclerView) AdCommonUtils.findChildViewById(R.id.rv_list, root);
                        if (rvList != null) {
                            missingId = R.id.selectAll;
                            CheckBox selectAll = (CheckBox) AdCommonUtils.findChildViewById(R.id.selectAll, root);
                            if (selectAll != null) {
                                missingId = R.id.shapeBarLayout12;
                                // The shapeBarLayout views are only checked for presence; they are
                                // not passed into the binding.
                                if ((ShapeBarLayout) AdCommonUtils.findChildViewById(R.id.shapeBarLayout12, root) != null) {
                                    missingId = R.id.shapeBarLayout13;
                                    if ((ShapeBarLayout) AdCommonUtils.findChildViewById(R.id.shapeBarLayout13, root) != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        binding = new ActivitySelectAudioBinding(rootLayout, btnOk, frameBottom, includedAd,
                                                toolbar, rvList, selectAll);
                                        setContentView(rootLayout);

                                        hideNavigationBar();
                                        showBannerAd(binding.includedAd.adContainer, null);
                                        RecyclerView recyclerView = binding.rvList;
                                        adapter = new VaultListAdapter(recyclerView.getContext());
                                        adapter.setItemListener(new AudioDeviceVaultCallback(this));
                                        recyclerView.setAdapter(adapter);
                                        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                                        viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
                                        // The observer is registered before the load is queued. It
                                        // runs only while this activity is at least started.
                                        viewModel.results.observe(this, new AudioSelectionObserver(this));
                                        // The load goes to the view model's executor instead of
                                        // running inside onCreate.
                                        viewModel.executor.execute(new BackgroundTask(viewModel, 16));

                                        binding.toolbar.setNavigationOnClickListener(new SelectAudioClickListener(this, 0));
                                        // This is a second AudioSelectionObserver instance,
                                        // separate from the one observing results above.
                                        adapter.selectionListener = new AudioSelectionObserver(this);
                                        binding.selectAll.setOnClickListener(new SelectAllAudioClickListener(this));
                                        // The OK button and the toolbar navigation share one
                                        // listener class, told apart by 1 and 0.
                                        binding.btnOk.setOnClickListener(new SelectAudioClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** Ends a hide of device audio: the add is logged for its media type. */
    public final void applyDeviceSelection(int type) {
        logAddMediaEvent(type);
    }

    /**
     * Passes the runnable to runOnMainThread for listener classes that hold this activity.
     */
    public final void runOnUi(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /**
     * Runs the action at once on the calling thread, with no thread switch.
     */
    public final void runAction(Runnable action) {
        action.run();
    }
}
