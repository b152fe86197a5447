/*
 * Lists all stored intruder records. onCreate checks the three required child views and wires the
 * RecyclerView to an AppReportAdapter. It then attaches click handlers to the toolbar navigation
 * and the clear button. The list content comes from observing the report DAO's getAllRecords
 * through ReportViewModel's repository, and IntruderReportCallback receives each update for this
 * activity.
 */
package com.mileza.applocker.activity.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.viewmodel.ReportViewModel;

import unnamed.ActivityTapHandler;
import unnamed.AdCommonUtils;
import unnamed.AppReportAdapter;
import unnamed.ClickDispatcher;
import unnamed.IntruderAdapterListener;
import unnamed.IntruderBinding;
import unnamed.IntruderReportCallback;

public class IntruderDetectiveActivity extends BaseActivity {

    public IntruderBinding binding;
    public AppReportAdapter adapter;
    public ReportViewModel viewModel;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_intruder_detective, null, false);
        // Tracks the ID being looked up, so the throw at the end names the first missing view; the
        // lookups run in the order clear, rv_list, toolbar.
        int missingId = R.id.clear;
        ImageView clear = (ImageView) AdCommonUtils.findChildViewById(R.id.clear, view);
        if (clear != null) {
            missingId = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) AdCommonUtils.findChildViewById(R.id.rv_list, view);
            if (rvList != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.toolbar, view);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new IntruderBinding(root, clear, rvList, toolbar);
                    setContentView(root);
                    hideNavigationBar();
                    // The adapter's listener wraps this activity, so item events reach it through
                    // IntruderAdapterListener.
                    adapter = new AppReportAdapter(this);
                    adapter.setListener(new IntruderAdapterListener(this));


                    // setHasFixedSize tells RecyclerView that adapter content changes do not alter
                    // its own size, letting it skip a full relayout on each update.
                    binding.rvList.setHasFixedSize(true);
                    binding.rvList.setLayoutManager(new WrapLinearLayoutManager(this));
                    binding.rvList.setAdapter(adapter);
                    binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 9));


                    binding.clear.setOnClickListener(new ActivityTapHandler(this, 7));

                    viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
                    // The record query is observed with this activity as the lifecycle owner, so
                    // deliveries to IntruderReportCallback follow the activity's lifecycle.
                    viewModel.repository.reportDao.getAllRecords().observe(this, new IntruderReportCallback(this));
                    return;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
