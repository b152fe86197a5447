/*
 * Shows saved media of one type as a list of albums, one per parent folder, headed by an item
 * covering every file. onCreate binds the views and reads the type from the intent, then sets the
 * toolbar title. It attaches an AlbumAdapter to the RecyclerView and observes the view model's
 * items for types 0, 1 and 2. updateAlbumList turns a list of MileZa into album entries, drops
 * entries whose files are gone from the list and deletes them through the repository.
 * openMediaPicker starts an image or video picker with request code 2222, whose picked paths
 * onActivityResult passes to a SwitchRunnable on the view model's executor, or opens
 * SelectAudioDeviceActivity for type 0.
 */
package com.mileza.applocker.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ShapeBarLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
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
import unnamed.SwitchRunnable;
import unnamed.VideoPermissionHelper;

public class MediaActivity extends PermissionActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityMediaBinding binding;
    /**
     * 0 for sound, 1 for video, 2 for image, or -1 for all media, following the titles chosen in
     * onCreate.
     */
    public int mediaType;
    public AlbumAdapter adapter;
    public MileZaViewModel viewModel;

    /**
     * Opens the screen or picker that matches the activity's media type.
     */
    public static void openMediaPicker(MediaActivity activity) {
        // Any type other than 0, 1 or 2, including -1, launches nothing.
        int mediaType = activity.mediaType;
        if (mediaType == 0) {
            // This branch uses startActivity without a request code, so its outcome never reaches
            // onActivityResult.
            activity.startActivity(new Intent(activity, SelectAudioDeviceActivity.class));
        } else if (mediaType == 2) {
            ImagePermissionHelper imagePicker = new ImagePermissionHelper();
            // Both pickers allow up to 100 selections and use the same request code 2222, so
            // onActivityResult handles images and videos the same way.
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_media, null, false);
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom;
        FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(missingId, root);
        if (frameBottom != null) {
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd;
            View includedAdView = AdCommonUtils.findChildViewById(missingId, root);
            if (includedAdView != null) {
                IncludedAdBinding adBinding = IncludedAdBinding.bindForList(includedAdView);
                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar2;
                MaterialToolbar materialToolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(missingId, root);
                if (materialToolbar != null) {
                    missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.plus;
                    ImageFilterView plus = (ImageFilterView) AdCommonUtils.findChildViewById(missingId, root);
                    if (plus != null) {
                        missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.rv_listAlbum;
                        RecyclerView rvListAlbum = (RecyclerView) AdCommonUtils.findChildViewById(missingId, root);
                        if (rvListAlbum != null) {
                            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.shapeBarLayout12;
                            ShapeBarLayout shapeBarLayout12 = (ShapeBarLayout) AdCommonUtils.findChildViewById(missingId, root);
                            if (shapeBarLayout12 != null) {
                                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_no_data;
                                LinearLayout viewNoData = (LinearLayout) AdCommonUtils.findChildViewById(missingId, root);
                                if (viewNoData != null) {
                                    // The cast requires the layout's root view to be a
                                    // ConstraintLayout.
                                    binding = new ActivityMediaBinding((ConstraintLayout) root, frameBottom, adBinding, materialToolbar, plus, rvListAlbum, shapeBarLayout12, viewNoData);
                                    setContentView(root);
                                    hideNavigationBar();

                                    showBannerAd(binding.includedAd.adContainer, null);

                                    Intent intent = getIntent();

                                    // A missing intent or extra yields -1, which selects the
                                    // all-media title below.
                                    mediaType = intent != null ? intent.getIntExtra("type", -1) : -1;
                                    if (mediaType == 0) {
                                        binding.materialToolbar2.setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_sound));
                                    } else if (mediaType == 2) {
                                        binding.materialToolbar2.setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_image));
                                    } else if (mediaType == 1) {
                                        binding.materialToolbar2.setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_video));
                                    } else if (mediaType == -1) {
                                        binding.materialToolbar2.setTitle(getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_all_media));
                                    }

                                    RecyclerView recyclerView = binding.rvListAlbum;
                                    // The adapter receives the media type together with the
                                    // RecyclerView's context.
                                    adapter = new AlbumAdapter(recyclerView.getContext(), mediaType);
                                    adapter.setOnItemClickListener(new MediaSelectNavigator(this));
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                                    viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
                                    //观察数据库的数据变化
                                    if (mediaType == 2) {
                                        viewModel.getVaultsByType(2).observe(this, new AlbumObserver(this, 0));
                                    } else if (mediaType == 1) {
                                        viewModel.getVaultsByType(1).observe(this, new ListObserver(this, 7));
                                    } else if (mediaType == 0) {
                                        viewModel.getVaultsByType(0).observe(this, new AlbumObserver(this, 1));
                                    }

                                    binding.materialToolbar2.setNavigationOnClickListener(new ClickDispatcher(this, 13));
                                    binding.plus.setOnClickListener(new AddMediaClickListener(this));

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup above returned null; missingId names the first such view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ArrayList<String> pickedPaths;
        // Picked paths arrive under "output", and a missing or empty
        // list leads to no work.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            if (intent != null) {
                pickedPaths = intent.getStringArrayListExtra("output");
            } else {
                pickedPaths = null;
            }
            if (pickedPaths != null && !pickedPaths.isEmpty()) {
                // The picked paths are processed on the view model's executor, keeping the work
                // off the main thread.
                MileZaViewModel.executor.execute(new SwitchRunnable(22, this, pickedPaths));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called, so leaving the screen depends on showInterstitial.
        showInterstitial();
    }

    public final void updateAlbumList(List<MileZa> list) {
        // The list is reversed in place, so the caller's list changes too. Its last entry becomes
        // index 0, which later supplies the cover path of the leading item.
        Collections.reverse(list);
        // Select mode is cleared on every update, so a refresh always shows the plain list.
        adapter.setSelectMode(false);
        ArrayList albums = new ArrayList();
        ArrayList folderPaths = new ArrayList();
        ArrayList<MileZa> staleItems = new ArrayList<>();
        // An empty list shows no albums and skips both the folder scan and the repository
        // deletion.
        if (list.isEmpty()) {
            adapter.setItems(albums, false);
            adapter.refresh();
            return;
        }
        for (MileZa mileZa : list) {
            String newPath = mileZa.newPath;
            // Entries with a null path or a path whose file no longer exists are collected in
            // staleItems.
            if (newPath != null) {
                if (new File(mileZa.newPath).exists()) {
                    File parentFile = new File(newPath).getParentFile();
                    // A path without a directory part has no parent, so such an entry forms no
                    // album. It is not marked stale either, so it still counts toward the leading
                    // item.
                    if (parentFile != null) {
                        String path = parentFile.getPath();
                        // folderPaths holds folder paths in the same order as the entries in
                        // albums, so a path's index is also its album's index. For example,
                        // files in /a, /b, /a give [/a, /b] with counts 2 and 1.
                        if (!folderPaths.contains(path)) {
                            folderPaths.add(path);
                            AlbumItem item = new AlbumItem(path, parentFile.getName(), 1, mileZa.newPath);
                            albums.add(item);
                        } else {
                            int albumIndex = folderPaths.indexOf(path);
                            if (albumIndex > -1) {
                                ((AlbumItem) albums.get(albumIndex)).count++;
                            }
                        }
                    }
                } else {
                    staleItems.add(mileZa);
                }
            } else {
                staleItems.add(mileZa);
            }
        }
        // Removing stale entries here makes the leading item's count and cover cover only files
        // that exist.
        list.removeAll(staleItems);

        // Remove entries whose files no longer exist, off the main thread when possible
        AppRepository repository = viewModel.repository;
        // On the main thread, deletion is queued on the database executor. Otherwise it runs
        // inline and the update signal is posted, with any failure swallowed so the adapter update
        // below still runs.
        if (DeviceCapabilities.isMainThread()) {
            AppDatabase.executor.execute(new RepositoryTask(repository, staleItems, 1));
        } else {
            try {
                for (MileZa stale : staleItems) repository.delete(stale);
                SignalUtils.post(repository.updateSignal, repository.updateValue);
            } catch (Throwable ignored) {
            }
        }

        // The leading item is added only when some entry survived. It takes the list size as its
        // count and the first entry's path as its cover. For example, existing files in /a, /b and
        // /a give the order [all (3), a (2), b (1)].
        if (list.size() > 0) {
            AlbumItem allItem = new AlbumItem(MediaPaths.pathForType(mediaType), viewModel.appContext.getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.title_all), list.size(), list.get(0).newPath);
            albums.add(0, allItem);

        }
        // The adapter receives the albums and is refreshed, including the empty case where no file
        // survived filtering.
        adapter.setItems(albums, false);
        adapter.refresh();
    }
}
