/*
 * Shows one vault image full screen with a toolbar, a delete button and a banner ad. The media
 * comes from the launching intent, and without it the activity closes before any layout is built.
 * Opening stamps the item's open time and hands it to a task on the view model's executor, while
 * Glide loads the vault file into the image view. Storage access is checked every time the
 * activity starts, and a denial at that point closes the screen; delete needs access too and
 * closes the screen once it has run.
 */
package com.mileza.applocker.activity.media;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import unnamed.PermissionUtils;
import unnamed.IncludedAdBinding;
import unnamed.MileZaTask;
import unnamed.PermissionCallback;
import unnamed.StoragePermissions;
import unnamed.ViewFinder;

public class DetailImageActivity extends PermissionActivity {
   
   public static final int NO_REQUEST = 0;
   
   public MileZa media;
   public MileZaViewModel viewModel;
   
   /**
    * Back skips the default handler and only calls showInterstitial.
    */
   @Override
   public final void onBackPressed() {
      showInterstitial();
   }
   
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      final Intent intent = getIntent();
      if (intent != null) {
         media = intent.getParcelableExtra("KEY_MEDIA_VAULT");
      }
      // A missing extra, or no intent at all, ends the activity here before inflation, so the code
      // below reads media without null checks.
      if (media == null) {
         finish();
         return;
      }
      
      View root = getLayoutInflater().inflate(R.layout.activity_detail_image, null, false);
      // frameBottom is only checked for presence and is not kept.
      int missingId = R.id.frameBottom;
      if ((FrameLayout) ViewFinder.findChildViewById(R.id.frameBottom, root) != null) {
         missingId = com.grzegorzojdana.spacingitemdecoration.R.id.image;
         ImageView image = (ImageView) ViewFinder.findChildViewById(com.grzegorzojdana.spacingitemdecoration.R.id.image, root);
         if (image != null) {
            missingId = R.id.includedAd;
            View includedAd = ViewFinder.findChildViewById(R.id.includedAd, root);
            if (includedAd != null) {
               IncludedAdBinding ad = IncludedAdBinding.bind(includedAd);
               // Unlike the earlier views, the toolbar and trash lookups set missingId only after
               // they fail, in the else branches below.
               Toolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.materialToolbar3, root);
               if (materialToolbar != null) {
                  View delete = (ImageView) ViewFinder.findChildViewById(R.id.trash, root);
                  if (delete != null) {
                     setContentView((ConstraintLayout) root);
                     hideNavigationBar();
                     
                     materialToolbar.setNavigationOnClickListener(view -> showInterstitial());
                     materialToolbar.setTitle(media.name);
                     
                     viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
                     // Deleting needs all-files access; only a grant deletes and closes, while a
                     // cancel or denial leaves the image open.
                     delete.setOnClickListener(v -> checkAllFilesAccess(new PermissionCallback() {
                           @Override
                           public void onGranted() {
                              viewModel.deleteVault(media);
                              finish();
                           }
                           
                           @Override
                           public void onCancelled() {
                           }
                           
                           @Override
                           public void onDenied() {
                           }
                        }
                     ));
                     // The open time is set before the task is queued, so the task sees the new
                     // value.
                     media.timeOpen = System.currentTimeMillis();
                     MileZaViewModel.executor.execute(new MileZaTask(viewModel, media, 0));
                     
                     Glide.with(this).load(media.newPath).into(image);
                     showBannerAd(ad.frameAdLayout, null);
                     return;
                  }
                  missingId = R.id.trash;
               } else {
                  missingId = R.id.materialToolbar3;
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }
   
   /**
    * Both storage request codes use the same permission set: a denial of 3000, which onStart
    * issues on older versions, closes the screen, and a grant of 2000 deletes the media and
    * closes. Each check is given its own code to compare against the result.
    */
   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      checkPermissionResult(requestCode, StoragePermissions.PERMISSIONS, 3000, new PermissionCallback() {
         
         @Override
         public void onGranted() {
         
         }
         
         @Override
         public void onCancelled() {
         
         }
         
         @Override
         public void onDenied() {
            finish();
         }
      });
      checkPermissionResult(requestCode, StoragePermissions.PERMISSIONS, 2000, new PermissionCallback() {
         
         @Override
         public void onGranted() {
            viewModel.deleteVault(media);
            finish();
         }
         
         @Override
         public void onCancelled() {
         
         }
         
         @Override
         public void onDenied() {
         }
      });
   }
   
   @Override
   public final void onStart() {
      super.onStart();
      // Above Android 10 (API 29) the all-files check is used and a denial closes the screen. On
      // older versions the runtime storage permissions are requested with code 3000 only if they
      // are not yet held, and the answer arrives in onRequestPermissionsResult. Because this runs
      // in onStart, the check repeats whenever the activity returns to the foreground, for example
      // after coming back from a settings screen.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
         checkAllFilesAccess(new PermissionCallback() {
            @Override
            public void onGranted() {
        
            }
            
            @Override
            public void onCancelled() {
            
            }
      
            @Override
            public void onDenied() {
               finish();
            }
         });
      } else if (!PermissionUtils.hasPermissions(this, StoragePermissions.PERMISSIONS)) {
         requestPermissionsCompat(3000, StoragePermissions.PERMISSIONS);
      }
   }
}
