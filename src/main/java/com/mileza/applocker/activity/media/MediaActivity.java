package com.mileza.applocker.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ShapeBarLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.appbar.MaterialToolbar;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityMediaBinding;
import unnamed.AdCommonUtils;
import unnamed.AddMediaClickListener;
import unnamed.AlbumAdapter;
import unnamed.AlbumObserver;
import unnamed.SignalUtils;
import unnamed.ClickDispatcher;
import unnamed.DeviceCapabilities;
import unnamed.ImagePermissionHelper;
import unnamed.IncludedAdBinding;
import unnamed.ListObserver;
import unnamed.AlbumItem;
import unnamed.MediaPaths;
import unnamed.MediaSelectNavigator;
import unnamed.AppRepository;
import unnamed.RepositoryTask;
import unnamed.SelectionAdapters;
import unnamed.SwitchRunnable;
import unnamed.VideoPermissionHelper;
import unnamed.ViewModelLookup;

/**
 * Lists vault albums for one media type read from the "type" extra: 0, 1 or 2, or -1 when the
 * extra is absent.
 */
public class MediaActivity extends PermissionActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityMediaBinding binding;
    public int mediaType;
    public AlbumAdapter adapter;
    public MileZaViewModel viewModel;

    /**
     * Opens the screen or picker that matches the activity's media type.
     */
    public static void openMediaPicker(MediaActivity activity) {
        // Types 0, 1 and 2 match the sound, video and image titles set in onCreate; any other
        // value, including -1, opens nothing.
        int mediaType = activity.mediaType;
        if (mediaType == 0) {
            activity.startActivity(new Intent(activity, SelectAudioDeviceActivity.class));
        } else if (mediaType == 2) {
            ImagePermissionHelper imagePicker = new ImagePermissionHelper();
            // Both pickers cap a selection at 100 items and reply under request code 2222, which
            // onActivityResult handles.
            imagePicker.setMaxCount(100);
            imagePicker.showCamera();
            imagePicker.start(activity, 2222);
        } else if (mediaType == 1) {
            VideoPermissionHelper videoPicker = new VideoPermissionHelper();
            videoPicker.setMaxCount(100);
            videoPicker.start(activity, 2222);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_media, null, false);
        int i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom;
        FrameLayout frameLayout = (FrameLayout) AdCommonUtils.findChildViewById(i, inflate);
        if (frameLayout != null) {
            i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd;
            View findChildViewById = AdCommonUtils.findChildViewById(i, inflate);
            if (findChildViewById != null) {
                IncludedAdBinding adBinding = IncludedAdBinding.bindForList(findChildViewById);
                i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar2;
                MaterialToolbar materialToolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(i, inflate);
                if (materialToolbar != null) {
                    i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.plus;
                    ImageFilterView imageFilterView = (ImageFilterView) AdCommonUtils.findChildViewById(i, inflate);
                    if (imageFilterView != null) {
                        i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.rv_listAlbum;
                        RecyclerView recyclerView = (RecyclerView) AdCommonUtils.findChildViewById(i, inflate);
                        if (recyclerView != null) {
                            i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.shapeBarLayout12;
                            ShapeBarLayout shapeBarLayout = (ShapeBarLayout) AdCommonUtils.findChildViewById(i, inflate);
                            if (shapeBarLayout != null) {
                                i = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_no_data;
                                LinearLayout linearLayout = (LinearLayout) AdCommonUtils.findChildViewById(i, inflate);
                                if (linearLayout != null) {
                                    ActivityMediaBinding mediaBinding = new ActivityMediaBinding((ConstraintLayout) inflate, frameLayout, adBinding, materialToolbar, imageFilterView, recyclerView, shapeBarLayout, linearLayout);
                                    binding = mediaBinding;
                                    setContentView(inflate);
                                    hideNavigationBar();

                                    showBannerAd(((IncludedAdBinding) binding.includedAd).adContainer, null);

                                    Intent intent = getIntent();

                                    // -1 means there is no intent or no "type" extra. It still
                                    // gets the all-media title, but no database observer is
                                    // registered for it below.
                                    mediaType = intent != null ? intent.getIntExtra("type", -1) : -1;
                                    if (mediaType == 0) {
                                        ((MaterialToolbar) binding.materialToolbar2).setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_sound));
                                    } else if (mediaType == 2) {
                                        ((MaterialToolbar) binding.materialToolbar2).setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_image));
                                    } else if (mediaType == 1) {
                                        ((MaterialToolbar) binding.materialToolbar2).setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_video));
                                    } else if (mediaType == -1) {
                                        ((MaterialToolbar) binding.materialToolbar2).setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_all_media));
                                    }

                                    RecyclerView recyclerView2 = (RecyclerView) binding.rvListAlbum;
                                    adapter = new AlbumAdapter(recyclerView2.getContext(), mediaType);
                                    adapter.setOnItemClickListener(new MediaSelectNavigator(this));
                                    recyclerView2.setAdapter(adapter);
                                    recyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                                    viewModel = new ViewModelLookup(this).get(MileZaViewModel.class);
                                    //观察数据库的数据变化
                                    if (mediaType == 2) {
                                        viewModel.getVaultsByType(2).observe(this, new AlbumObserver(this, 0));
                                    } else if (mediaType == 1) {
                                        viewModel.getVaultsByType(1).observe(this, new ListObserver(this, 7));
                                    } else if (mediaType == 0) {
                                        viewModel.getVaultsByType(0).observe(this, new AlbumObserver(this, 1));
                                    }

                                    ((MaterialToolbar) binding.materialToolbar2).setNavigationOnClickListener(new ClickDispatcher(this, 13));
                                    ((ImageFilterView) binding.plus).setOnClickListener(new AddMediaClickListener(this));

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ArrayList<String> listExtra;
        // -1 is Activity.RESULT_OK. Picked paths arrive under "output", and a missing or empty
        // list leads to no work.
        if (i == 2222 && i2 == -1) {
            if (intent != null) {
                listExtra = intent.getStringArrayListExtra("output");
            } else {
                listExtra = null;
            }
            if (listExtra != null && !listExtra.isEmpty()) {
                MileZaViewModel.executor.execute(new SwitchRunnable(22, this, listExtra));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        showInterstitial();
    }

    /**
     * Builds one album entry per parent folder and puts an "all" entry first. Items whose file is
     * missing are dropped from the caller's list and deleted from the database.
     */
    public final void updateAlbumList(List<MileZa> list) {
        // The caller's list is reversed in place. Cover paths are the first item met after this,
        // so the order decides which file represents each album.
        Collections.reverse(list);
        adapter.setSelectMode(false);
        SelectionAdapters albumAdapter = adapter;
        MileZaViewModel model = viewModel;
        int i = mediaType;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList<MileZa> arrayList3 = new ArrayList<>();
        // Empty input clears the adapter and skips the delete step entirely.
        if (list.isEmpty()) {
            albumAdapter.setItems(arrayList, false);
            adapter.refresh();
            return;
        }
        for (MileZa mileZa : list) {
            String str = mileZa.newPath;
            if (str != null) {
                if (new File(mileZa.newPath).exists()) {
                    String str2 = mileZa.newPath;
                    File parentFile = new File(str2).getParentFile();
                    if (parentFile != null) {
                        String path = parentFile.getPath();
                        // arrayList2 holds folder paths in the same order as the entries in
                        // arrayList, so a path's index is also its album's index. For example,
                        // files in /a, /b, /a give [/a, /b] with counts 2 and 1.
                        if (!arrayList2.contains(path)) {
                            arrayList2.add(path);
                            AlbumItem item = new AlbumItem(path, parentFile.getName(), 1, mileZa.newPath);
                            arrayList.add(item);
                        } else {
                            int indexOf = arrayList2.indexOf(path);
                            if (indexOf > -1) {
                                ((AlbumItem) arrayList.get(indexOf)).count++;
                            }
                        }
                    }
                } else {
                    // An item whose file no longer exists is treated as stale.
                    arrayList3.add(mileZa);
                }
            } else {
                // An item with a null path is treated as stale as well.
                arrayList3.add(mileZa);
            }
        }
        // Stale items leave the list before it is used for the "all" count and cover.
        list.removeAll(arrayList3);

        // Remove entries whose files no longer exist, off the main thread when possible
        AppRepository repository = model.repository;
        // On the main thread the delete is queued on AppDatabase.executor. On any other thread it
        // runs directly and then posts repository.items to the live data, and failures there are
        // ignored. Both paths run even when nothing is stale.
        if (DeviceCapabilities.isMainThread()) {
            AppDatabase.executor.execute(new RepositoryTask(repository, arrayList3, 1));
        } else {
            try {
                for (MileZa stale : arrayList3) repository.delete(stale);
                SignalUtils.post(repository.updateSignal, repository.updateValue);
            } catch (Throwable th) {
            }
        }

        // The "all" entry is added only when at least one file survives, and it goes to index 0.
        // For example, three existing files across two folders give "all" with count 3, followed
        // by the two folder entries.
        if (list.size() > 0) {
            AlbumItem allItem = new AlbumItem(MediaPaths.pathForType(i), model.appContext.getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_all), list.size(), list.get(0).newPath);
            arrayList.add(0, allItem);

        }
        albumAdapter.setItems(arrayList, false);
        adapter.refresh();
    }
}
