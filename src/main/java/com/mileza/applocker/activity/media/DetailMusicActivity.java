/*
 * Plays one audio item from the vault or the device with an ExoPlayer control view, a toolbar, a
 * delete button and a banner ad. onCreate reads the media and a source type from the intent, binds
 * the layout, then asks for storage access with playback start as the pending action. The delete
 * button asks again with the trash id as the pending action. onStorageAccessResult runs the
 * pending action only when access is granted and clears it in every case. The player exists only
 * after a granted start; onPause pauses it and onDestroy releases it.
 */
package com.mileza.applocker.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.util.Collections;

import unnamed.ActivityDetailMusicBinding;
import unnamed.IncludedAdBinding;
import unnamed.MileZaTask;
import unnamed.ViewFinder;
import unnamed.MusicPlayer;
import unnamed.PathMediaItem;
import unnamed.ObjectEquality;

public class DetailMusicActivity extends PermissionActivity {
   
   public static final int NO_REQUEST = 0;
   
   public MileZa media;
   public MusicPlayer player;
   public MileZaViewModel viewModel;
   public ActivityDetailMusicBinding binding;
   public PathMediaItem mediaItem;
   
   /**
    * The action to run once storage access is answered: R.id.trash for delete, 12 for playback
    * start, and -1 after a result has been handled.
    */
   public int pendingAction;
   
   @Override
   public final void onBackPressed() {
      showInterstitial();
   }
   
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      final Intent intent = getIntent();
      // A null intent leaves both media and type null, and without media the activity closes
      // before inflating.
      media = (intent != null ? (MileZa) intent.getParcelableExtra("KEY_MEDIA_VAULT") : null);
      final String type = (intent != null ? intent.getStringExtra("type") : null);
      if (media == null) {
         finish();
         return;
      }
      
      View root = getLayoutInflater().inflate(R.layout.activity_detail_music, null, false);
      int missingId = R.id.includedAd;
      View includedAd = ViewFinder.findChildViewById(R.id.includedAd, root);
      if (includedAd != null) {
         // The ad frame is looked up inside the included layout; if it is absent, the code fails
         // at once with that id instead of going through missingId.
         FrameAdLayout frameAdLayout = (FrameAdLayout) ViewFinder.findChildViewById(R.id.frameAdLayout, includedAd);
         if (frameAdLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                  .concat(includedAd.getResources().getResourceName(R.id.frameAdLayout)));
         }
         IncludedAdBinding ad = new IncludedAdBinding((FrameLayout) includedAd, frameAdLayout);
         missingId = R.id.materialToolbar3;
         MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.materialToolbar3, root);
         if (materialToolbar != null) {
            missingId = R.id.player_controller;
            PlayerControlView playerController = (PlayerControlView) ViewFinder.findChildViewById(R.id.player_controller, root);
            if (playerController != null) {
               missingId = R.id.trash;
               ImageView trash = (ImageView) ViewFinder.findChildViewById(R.id.trash, root);
               if (trash != null) {
                  ConstraintLayout layout = (ConstraintLayout) root;
                  binding = new ActivityDetailMusicBinding(layout, ad, materialToolbar, playerController, trash);
                  
                  setContentView(layout);
                  hideNavigationBar();
                  
                  binding.materialToolbar3.setTitle(media.name);
                  binding.materialToolbar3.setNavigationOnClickListener(view -> showInterstitial());
                  
                  viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
                  
                  // Plays the vault copy; a device file not yet in the vault has only its path.
                  if (!TextUtils.isEmpty(media.newPath)) {
                     mediaItem = PathMediaItem.fromUri(media.newPath);
                  } else {
                     mediaItem = PathMediaItem.fromUri(media.path);
                  }
                  
                  // Items opened with type DEVICE cannot be deleted from this screen.
                  if (ObjectEquality.areEqual("DEVICE", type)) {
                     binding.trash.setVisibility(View.GONE);
                  }
                  
                  showBannerAd(binding.includedAd.frameAdLayout, null);
                  
                  // A tap only records the pending delete; the delete itself waits for a granted
                  // result.
                  binding.trash.setOnClickListener(v -> {
                        pendingAction = R.id.trash;
                        requestStoragePermission();
                     }
                  );
                  
                  // 12 marks a pending playback start
                  pendingAction = 12;
                  // Playback does not start here; it waits for onStorageAccessResult.
                  requestStoragePermission();
                  return;
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }
   
   @Override
   public final void onDestroy() {
      // player stays null until a start is granted, so teardown and pause both check it first.
      if (player != null) {
         try {
            player.release();
         } catch (Throwable e) {
         }
      }
      super.onDestroy();
   }
   
   @Override
   public final void onPause() {
      super.onPause();
      // setPlayWhenReady(false) pauses output but keeps the prepared item, so playback can resume
      // later.
      if (player != null) {
         try {
            player.setPlayWhenReady(false);
         } catch (Throwable e) {
         }
      }
   }
   
   /**
    * pendingAction is reset to -1 after every result, granted or not, so a later result with
    * nothing pending does nothing.
    */
   @Override
   public final void onStorageAccessResult(boolean granted) {
      if (granted) {
         if (pendingAction == R.id.trash) {
            // Delete runs only when the view model exists; onCreate sets it before either request
            // is made.
            if (viewModel != null) {
               viewModel.deleteVault(media);
               finish();
            }
         } else if (pendingAction == 12) {
            // The single item chosen in onCreate loops under REPEAT_MODE_ALL, and setting
            // play-when-ready before prepare makes playback begin as soon as the source is ready.
            media.timeOpen = System.currentTimeMillis();
            MileZaViewModel.executor.execute(new MileZaTask(viewModel, media, 0));
            player = new MusicPlayer.Builder(this).build();
            player.verifyApplicationThread();
            player.items.setItems(Collections.singletonList(mediaItem));
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setPlayWhenReady(true);
            player.prepare();
            binding.playerController.setPlayer(player);
         }
      }
      pendingAction = -1;
   }
}
