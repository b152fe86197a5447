package com.mileza.applocker.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityCallbackRouter;
import unnamed.ActivityMediaSelectBinding;
import unnamed.AdCommonUtils;
import unnamed.AppPermissions;
import unnamed.IncludedAdBinding;
import unnamed.IndexedComparator;
import unnamed.IndexedRunnable;
import unnamed.MediaSelectActionClickListener;
import unnamed.MediaSelectClickListener;
import unnamed.MediaSelectVaultCallback;
import unnamed.NameComparator;
import unnamed.PermissionCallback;
import unnamed.SelectAllClickListener;
import unnamed.SelectionCallbackRouter;
import unnamed.SortMenuBinding;
import unnamed.VaultListAdapter;

/**
 * Lists stored vaults of one media type, or of every type when "type" is -1, and lets the user
 * select, sort, delete and open them.
 */
public class MediaSelectActivity extends PermissionActivity {

    public static final int DEFAULT_TYPE = 0;
    public List<MileZa> mediaList;
    public ArrayList<MileZa> selectedItems = new ArrayList<>();
    public MileZa selectedMedia;
    public ActivityMediaSelectBinding binding;
    public MileZaViewModel viewModel;
    public int mediaType;
    public String path;
    public int mode;
    public VaultListAdapter adapter;

    @Override
    public final void onBackPressed() {
        showInterstitial();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pick started with request code 2222 and finished with RESULT_OK is handled;
        // data may still be null.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            // Picked file paths come back in the "output" extra
            ArrayList<String> selectedPaths = data != null ? data.getStringArrayListExtra("output") : null;
            // A null or empty path list queues nothing.
            if (!AdCommonUtils.isNullOrEmpty(selectedPaths)) {
                // The picked paths are handed to the view model's executor instead of being
                // processed inside this callback.
                viewModel.executor.execute(new IndexedRunnable(17, this, selectedPaths));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can be passed to setContentView
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_media_select, null, false);
        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = R.id.btn_ok;
        TextView btnOk = (TextView) AdCommonUtils.findChildViewById(R.id.btn_ok, root);
        if (btnOk != null) {
            missingId = R.id.includedAd;
            View adView = AdCommonUtils.findChildViewById(R.id.includedAd, root);
            if (adView != null) {
                IncludedAdBinding includedAd = IncludedAdBinding.bind(adView);
                missingId = R.id.materialToolbar;
                MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.materialToolbar, root);
                if (toolbar != null) {
                    missingId = R.id.more;
                    ImageView more = (ImageView) AdCommonUtils.findChildViewById(R.id.more, root);
                    if (more != null) {
                        missingId = R.id.plus;
                        FloatingActionButton plus = (FloatingActionButton) AdCommonUtils.findChildViewById(R.id.plus, root);
                        if (plus != null) {
                            missingId = R.id.rv_list;
                            RecyclerView rvList = (RecyclerView) AdCommonUtils.findChildViewById(R.id.rv_list, root);
                            if (rvList != null) {
                                missingId = R.id.select_all;
                                CheckBox selectAll = (CheckBox) AdCommonUtils.findChildViewById(R.id.select_all, root);
                                if (selectAll != null) {
                                    missingId = R.id.shapeBarLayout12;
                                    FrameLayout shapeBarLayout12 = (FrameLayout) AdCommonUtils.findChildViewById(R.id.shapeBarLayout12, root);
                                    if (shapeBarLayout12 != null) {
                                        missingId = R.id.shapeBarLayout13;
                                        LinearLayout shapeBarLayout13 = (LinearLayout) AdCommonUtils.findChildViewById(R.id.shapeBarLayout13, root);
                                        if (shapeBarLayout13 != null) {
                                            missingId = R.id.trash;
                                            ImageView trash = (ImageView) AdCommonUtils.findChildViewById(R.id.trash, root);
                                            if (trash != null) {
                                                missingId = R.id.view_no_data;
                                                LinearLayout viewNoData = (LinearLayout) AdCommonUtils.findChildViewById(R.id.view_no_data, root);
                                                if (viewNoData != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    binding = new ActivityMediaSelectBinding(rootLayout, btnOk, includedAd, toolbar,
                                                            more, plus, rvList, selectAll, shapeBarLayout12, shapeBarLayout13,
                                                            trash, viewNoData);
                                                    setContentView(rootLayout);
                                                    hideNavigationBar();
                                                    showBannerAd(binding.includedAd.adContainer, null);
                                                    // A missing "type" extra gives -1, which means all
                                                    // media.
                                                    mediaType = getIntent().getIntExtra("type", -1);
                                                    path = getIntent().getStringExtra("KEY_PATH");

                                                    // 0 is sound, 1 is video, 2 is image and -1 is all;
                                                    // any other value leaves the toolbar title unset.
                                                    if (mediaType == 0) {
                                                        binding.toolbar.setTitle(getString(R.string.title_sound));
                                                    } else if (mediaType == 2) {
                                                        binding.toolbar.setTitle(getString(R.string.title_image));
                                                    } else if (mediaType == 1) {
                                                        binding.toolbar.setTitle(getString(R.string.title_video));
                                                    } else if (mediaType == -1) {
                                                        binding.toolbar.setTitle(getString(R.string.title_all_media));
                                                    }

                                                    // A single-type screen needs KEY_PATH and hides the
                                                    // plus button; only the all-media screen shows it.
                                                    if (mediaType != -1) {
                                                        if (path == null) {
                                                            // finish() does not return, so setup below still
                                                            // runs with a null path.
                                                            finish();
                                                        }
                                                        binding.plus.setVisibility(View.GONE);
                                                    } else {
                                                        binding.plus.setVisibility(View.VISIBLE);
                                                    }

                                                    RecyclerView recyclerView = binding.rvList;
                                                    adapter = new VaultListAdapter(recyclerView.getContext());
                                                    recyclerView.setAdapter(adapter);
                                                    adapter.setItemListener(new MediaSelectVaultCallback(this));
                                                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                                                    viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
                                                    // The observer is tied to this activity's lifecycle
                                                    // and stops receiving updates once it is destroyed.
                                                    viewModel.getVaultsByType(mediaType)
                                                            .observe(this, new ActivityCallbackRouter(this, 5));

                                                    binding.toolbar.setNavigationOnClickListener(new MediaSelectClickListener(this, 0));
                                                    binding.more.setOnClickListener(new MediaSelectActionClickListener(this, 0));
                                                    adapter.selectionListener = new SelectionCallbackRouter(this, 8);
                                                    binding.selectAll.setOnClickListener(new SelectAllClickListener(this));
                                                    binding.trash.setOnClickListener(new MediaSelectActionClickListener(this, 1));
                                                    binding.btnOk.setOnClickListener(new MediaSelectClickListener(this, 1));
                                                    binding.plus
                                                            .setOnClickListener(new MediaSelectActionClickListener(this, 2));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant opens the selected item; denial and permanent denial do nothing.
        checkPermissionResult(requestCode, AppPermissions.REQUIRED, 2000, new PermissionCallback() {
            @Override
            public void onDenied() {

            }

            @Override
            public void onGranted() {
                openSelected();
            }

            @Override
            public void onPermanentlyDenied() {

            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Sorts mediaList in place, either by name or by IndexedComparator(10) when isSecondary is
     * true, then shows it again. Selection mode is turned off first. Descending order is an
     * ascending sort followed by a reverse.
     */
    public final void sortMedia(SortMenuBinding dialog,
                                boolean isSecondary, boolean isDescending) {
        if (adapter != null) {

            adapter.setSelectMode(false);
            if (!isSecondary) {
                List<MileZa> list = mediaList;
                try {
                    Collections.sort(list, new NameComparator());
                    if (isDescending) {
                        Collections.reverse(list);
                    }
                } catch (Throwable e) {
                    // A failed sort leaves the list as it was
                }
                adapter.setItems(list, false);
                // The name flag is stored as the opposite of isDescending, and updateSortIcon
                // reads it. For example, an ascending sort sets it to true, which selects
                // ic_sort_z_a.
                viewModel.nextNameSortDescending = !isDescending;

            } else {
                List<MileZa> list = mediaList;
                try {
                    Collections.sort(list, new IndexedComparator(10));
                    if (isDescending) {
                        Collections.reverse(list);
                    }
                } catch (Throwable e) {
                    // A failed sort leaves the list as it was
                }
                adapter.setItems(list, false);
                // Same inversion for the number sort. After a descending sort, nextNumberSortDescending is
                // false and the icon becomes ic_sort_1_9.
                viewModel.nextNumberSortDescending = !isDescending;
            }
            adapter.refreshList();
            updateSortIcon(dialog, isSecondary);
            // Set after every sort, but only while an adapter exists.
            viewModel.isSorted = true;
        }
    }

    /**
     * The boolean picks which dialog row gets a new icon: true updates the number row and false
     * updates the name row.
     */
    public final void updateSortIcon(SortMenuBinding dialog, boolean numberRow) {
        if (numberRow) {
            dialog.sortByNumber.setCompoundDrawablesWithIntrinsicBounds(viewModel.nextNumberSortDescending ? R.drawable.ic_sort_9_1 : R.drawable.ic_sort_1_9, 0, 0, 0);
        } else {
            dialog.sortByName.setCompoundDrawablesWithIntrinsicBounds(viewModel.nextNameSortDescending ? R.drawable.ic_sort_z_a : R.drawable.ic_sort_a_z, 0, 0, 0);
        }
    }

    /**
     * Does nothing while no item is chosen. The adapter's current selection is copied into
     * selectedItems before the detail screen starts. Types 0, 2 and 1 open the music, image and
     * video screens; other types start nothing.
     */
    public final void openSelected() {
        if (selectedMedia != null) {
            selectedItems = adapter.getSelectedVaults();
            int mediaType = selectedMedia.type;
            if (mediaType == 0) {
                Intent intent = new Intent(MediaSelectActivity.this, DetailMusicActivity.class);
                intent.putExtra("KEY_MEDIA_VAULT", selectedMedia);
                startActivity(intent);
            } else if (mediaType == 2) {
                Intent intent = new Intent(MediaSelectActivity.this, DetailImageActivity.class);
                intent.putExtra("KEY_MEDIA_VAULT", selectedMedia);
                startActivity(intent);
            } else if (mediaType == 1) {
                Intent intent = new Intent(MediaSelectActivity.this, DetailVideoActivity.class);
                intent.putExtra("KEY_MEDIA_VAULT", selectedMedia);
                startActivity(intent);
            }
        }

    }

    /** Ends an import into the vault list: the add is logged for its media type. */
    public final void applySelection(int type) {
        logAddMediaEvent(type);
    }
}
