/*
 * Shows one stored intruder record in detail: the app's icon and label, the capture time and the
 * captured image. onCreate inflates the layout and checks that each required child view exists
 * before building the binding. It then reads a position from the launching intent and asks
 * ReportViewModel to load the record at that position. The view model answers through a
 * ProgressListener whose onItemLoaded fills the views, while a negative position or a null record
 * closes the screen. The loaded record is kept in intruderRecord, and its icon field also serves
 * as a cache for the package icon.
 */
package com.mileza.applocker.activity.lock;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.viewmodel.ReportViewModel;

import java.util.List;

import unnamed.ActivityTapHandler;
import unnamed.AdCommonUtils;
import unnamed.ClickDispatcher;
import unnamed.DetailIntruderBinding;
import unnamed.IntruderRecord;
import unnamed.LoadRecordRequest;
import unnamed.ProgressListener;

public class DetailIntruderDetectiveActivity extends BaseActivity {
    /**
     * Built only after every required view is found; it stays null if onCreate throws.
     */
    public DetailIntruderBinding binding;
    /**
     * Set in onItemLoaded; null until the view model delivers a record.
     */
    public IntruderRecord intruderRecord;
    public final static int DEFAULT_POSITION = 0;
    public ReportViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_detail_intruder_detective, null, false);
        // missingId is moved to each ID just before that ID is looked up, so when a lookup returns
        // null the final throw names that view; for example, if clear is found but image is not,
        // the message names the image ID.
        int missingId = R.id.clear;
        ImageView clear = (ImageView) AdCommonUtils.findChildViewById(R.id.clear, view);
        if (clear != null) {
            missingId = com.grzegorzojdana.spacingitemdecoration.R.id.image;
            ImageView image = (ImageView) AdCommonUtils.findChildViewById(
                    com.grzegorzojdana.spacingitemdecoration.R.id.image, view);
            if (image != null) {
                missingId = R.id.logo;
                ImageView logo = (ImageView) AdCommonUtils.findChildViewById(R.id.logo, view);
                if (logo != null) {
                    missingId = R.id.textView7;
                    TextView textView7 = (TextView) AdCommonUtils.findChildViewById(R.id.textView7, view);
                    if (textView7 != null) {
                        missingId = com.google.firebase.messaging.R.id.title;
                        TextView title = (TextView) AdCommonUtils.findChildViewById(
                                com.google.firebase.messaging.R.id.title, view);
                        if (title != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.toolbar, view);
                            if (toolbar != null) {
                                missingId = R.id.view3;
                                View view3 = AdCommonUtils.findChildViewById(R.id.view3, view);
                                if (view3 != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // top element must be one.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new DetailIntruderBinding(root, clear, image, logo, textView7, title,
                                            toolbar, view3);
                                    setContentView(root);
                                    viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
                                    // A launch without the position extra gets -1, which the check
                                    // below treats like any negative index, finishing the activity
                                    // before anything is loaded.
                                    int position = getIntent().getIntExtra("position", -1);
                                    if (position < 0) {
                                        finish();
                                        return;
                                    }
                                    hideNavigationBar();
                                    // Only onItemLoaded acts on the result; onProgress and
                                    // onItemsLoaded are empty, so progress counts and list results
                                    // from this request are ignored.
                                    viewModel.submit(new LoadRecordRequest(position, new ProgressListener() {
                                        @Override
                                        public void onProgress(int unreadCount, long latestTimestamp) {

                                        }

                                        @Override
                                        public void onItemLoaded(IntruderRecord item) {
                                            // A null record means nothing came back for this
                                            // position, so the screen closes rather than showing
                                            // empty views.
                                            if (item == null) {
                                                finish();
                                                return;
                                            }
                                            intruderRecord = item;
                                            ImageView imageView = (ImageView) binding.logo;
                                            // The icon is fetched only when the record lacks one,
                                            // and it is then written back onto the record; if the
                                            // package is not installed the lookup throws, icon
                                            // stays null, and setImageDrawable(null) leaves the
                                            // logo empty.
                                            if (intruderRecord.icon == null) {
                                                String packageName = item.pkg;
                                                Drawable icon = null;
                                                try {
                                                    icon = getPackageManager().getApplicationIcon(packageName);
                                                } catch (Throwable e) {
                                                    // no icon available for this package
                                                }
                                                intruderRecord.icon = icon;
                                            }
                                            imageView.setImageDrawable(intruderRecord.icon);
                                            // Starts empty so that an uninstalled package yields a
                                            // blank title instead of an error.
                                            String appName = "";
                                            try {
                                                appName = getPackageManager().getApplicationLabel(
                                                        getPackageManager().getApplicationInfo(item.pkg, 0)).toString();
                                            } catch (Throwable e) {
                                                // app not found, keep the empty name
                                            }
                                            ((TextView) binding.title).setText(appName);
                                            ((TextView) binding.textView7).setText(String.format(getString(R.string.time),
                                                    AdCommonUtils.formatDateTime(item.time)));

                                            // Glide is tied to the root view, so the image request
                                            // follows that view's lifecycle; item.image is passed
                                            // to load as it is.
                                            com.bumptech.glide.Glide.with((LinearLayout) binding.rootView)
                                                    .load(item.image)
                                                    .into((ImageView) binding.image);
                                        }

                                        @Override
                                        public void onItemsLoaded(List items) {

                                        }
                                    }));
                                    ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(
                                            new ActivityTapHandler(this, 6));
                                    ((ImageView) binding.clear).setOnClickListener(new ClickDispatcher(this, 8));
                                    // Returning here skips the throw below, which is reached only
                                    // when some lookup came back null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric missingId into its full resource name for the
        // exception message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


}
