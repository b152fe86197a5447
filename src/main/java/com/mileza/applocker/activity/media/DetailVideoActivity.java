/*
 * Plays one media item from the launching intent in a looping player inside a layout with a
 * toolbar, player view, separate controller, trash button and ad slot. onCreate reads the item and
 * closes the screen if it is absent. It then binds the views, stamps the item's open time, hands
 * the item to a task on the view model's executor, and builds, prepares and attaches the player.
 * onStart checks storage access and prepares the player again once access is granted, while
 * onPause stops playback and onDestroy releases the player. A grant for request code 2000 deletes
 * the item and closes the screen.
 */
package com.mileza.applocker.activity.media;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.util.Collections;

import unnamed.ActivityDetailVideoBinding;
import unnamed.ActivityTapHandler;
import unnamed.AdCommonUtils;
import unnamed.AppPermissions;
import unnamed.PermissionUtils;
import unnamed.ClickDispatcher;
import unnamed.IncludedAdBinding;
import unnamed.PlayerMediaItem;
import unnamed.MileZaTask;
import unnamed.PermissionCallback;
import unnamed.SimplePlayer;

public class DetailVideoActivity extends PermissionActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityDetailVideoBinding binding;
    /**
     * Stays null when onCreate finishes early, which is why onPause and onDestroy check it before
     * use.
     */
    public SimplePlayer player;
    /**
     * The item being shown; it is non-null whenever onCreate gets past its first check, and the
     * permission callbacks read it.
     */
    public MileZa media;
    public MileZaViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or a missing extra both leave media null, so both end in the finish()
        // below.
        media = intent != null ? (MileZa) intent.getParcelableExtra("KEY_MEDIA_VAULT") : null;
        if (media == null) {
            finish();
            // finish() does not stop onCreate, so without this return media.name below would throw
            // on null.
            return;
        }

        View root = getLayoutInflater().inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_detail_video, null, false);
        // missingId always holds the id of the view being looked up, so the exception at the end names the
        // first view the layout lacks.
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd;
        View includedAdView = AdCommonUtils.findChildViewById(missingId, root);
        if (includedAdView != null) {
            IncludedAdBinding adBinding = IncludedAdBinding.bindForDetail(includedAdView);
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar3;
            MaterialToolbar materialToolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(missingId, root);
            if (materialToolbar != null) {
                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.player_controller;
                PlayerControlView playerControlView = (PlayerControlView) AdCommonUtils.findChildViewById(missingId, root);
                if (playerControlView != null) {
                    missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.playerView;
                    PlayerView playerView = (PlayerView) AdCommonUtils.findChildViewById(missingId, root);
                    if (playerView != null) {
                        missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.trash;
                        ImageView trash = (ImageView) AdCommonUtils.findChildViewById(missingId, root);
                        if (trash != null) {
                            // The cast holds only while the layout's root view is a LinearLayout;
                            // any other root throws ClassCastException here.
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new ActivityDetailVideoBinding(rootLayout, adBinding, materialToolbar, playerControlView, playerView, trash);
                            setContentView(rootLayout);
                            hideNavigationBar();

                            binding.materialToolbar3.setTitle(media.name);
                            binding.materialToolbar3.setNavigationOnClickListener(new ClickDispatcher(this, 12));

                            viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
                            // The open time is set before the task is queued, so the task receives
                            // the item with the new timestamp.
                            media.timeOpen = System.currentTimeMillis();
                            MileZaViewModel.executor.execute(new MileZaTask(viewModel, media, 0));

                            player = new SimplePlayer.Builder(this).build();
                            PlayerMediaItem mediaItem = PlayerMediaItem.fromUri(media.newPath);
                            // The item list is set on playerImpl directly rather than through the
                            // wrapper, so the wrapper's thread check is run here first.
                            player.verifyApplicationThread();
                            player.playerImpl.setMediaItems(Collections.singletonList(mediaItem));
                            // With a single item, REPEAT_MODE_ALL replays this one video
                            // endlessly; playWhenReady makes playback start as soon as preparation
                            // completes.
                            player.setRepeatMode(Player.REPEAT_MODE_ALL);
                            player.setPlayWhenReady(true);
                            player.prepare();
                            binding.playerView.setPlayer(player);

                            binding.playerController.setPlayer(player);
                            binding.trash.setOnClickListener(new ActivityTapHandler(this, 11));

                            showBannerAd(binding.includedAd.adContainer, null);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId then names that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called, so whether the screen closes depends on
        // showInterstitial.
        showInterstitial();
    }

    @Override
    public final void onDestroy() {
        // Any Throwable from release is swallowed so that super.onDestroy() always runs.
        if (player != null) {
            try {
                player.release();
            } catch (Throwable unused) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            try {
                player.setPlayWhenReady(false);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Releases above Android 10 go through the all-files-access check, and older ones request
        // the STORAGE runtime permissions with code 3000. The answer to that request arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            checkAllFilesAccess(new PermissionCallback() {

                @Override
                public void onRationale() {

                }

                @Override
                public void onDenied() {
                    // Without file access the video cannot be read, so the screen closes.
                    finish();

                }

                @Override
                public void onGranted() {
                    // Prepares the player again if it failed without access; a prepared player
                    // ignores the call.
                    player.prepare();
                }
            });
        } else {
            String[] permissions = AppPermissions.STORAGE;
            if (!PermissionUtils.hasPermissions(this, permissions)) {
                requestPermissionsCompat(3000, permissions);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final String[] storagePermissions = AppPermissions.STORAGE;

        // Both checks run for every result, and each is given its own request code to compare with
        // requestCode. Code 3000 is the storage request made in onStart.
        checkPermissionResult(requestCode, storagePermissions, 3000, new PermissionCallback() {

            @Override
            public void onRationale() {

            }

            @Override
            public void onGranted() {
                // The player was prepared before access was granted, so it is prepared again.
                player.prepare();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
        checkPermissionResult(requestCode, storagePermissions, 2000, new PermissionCallback() {
            @Override
            public void onGranted() {
                // The item is deleted and the screen closes, since the video it shows is gone.
                viewModel.deleteVault(media);
                finish();
            }

            @Override
            public void onRationale() {
            }

            @Override
            public void onDenied() {

            }
        });
    }
}
