/*
 * Hosts the password-creation step: it binds a fragment container and a progress bar, then adds a
 * CreatePassFragment that carries the theme and the reset-password flag taken from the launching
 * intent. Back navigation uses the default handling and then sets the progress bar to 1.
 */
package com.mileza.applocker.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.ClassNameFragmentFactory;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.model.Theme;

import unnamed.ActivitySetPassBinding;
import unnamed.CreatePassFragment;
import unnamed.ViewFinder;

public class SetPassActivity extends BaseActivity {
   
   public ActivitySetPassBinding binding;
   
   /**
    * The bar is reached through the binding, so this relies on onCreate having completed.
    */
   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      binding.progressBar.setProgress(1);
   }
   
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = getLayoutInflater();
      View root = layoutInflater.inflate(R.layout.activity_set_pass, null, false);
      int missingId = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(R.id.fragment_container_view, root);
      if (fragmentContainerView != null) {
         ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, root);
         if (progress != null) {
            LinearLayout layout = (LinearLayout) root;
            binding = new ActivitySetPassBinding(layout, fragmentContainerView, progress);
            setContentView(layout);
            hideNavigationBar();
            
            // With no intent the defaults stand, no theme and not a reset, so the fragment still
            // receives both keys.
            boolean isResetPassword = false;
            Theme theme = null;
            final Intent intent = getIntent();
            if (intent != null) {
               theme = intent.getParcelableExtra("KEY_THEME");
               isResetPassword = intent.getBooleanExtra("KEY_RESET_PASS", false);
            }
            
            // The fragment's arguments use the same keys as the intent extras; a null theme is
            // stored as a null parcelable.
            final Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_RESET_PASS", isResetPassword);
            bundle.putParcelable("KEY_THEME", theme);
            androidx.fragment.app.FragmentTransactionRecord transaction = new androidx.fragment.app.FragmentTransactionRecord(getSupportFragmentManager());
            ClassNameFragmentFactory fragmentFactory = transaction.fragmentFactory;
            // Both checks guard creation by class name; without a factory or a class loader the
            // class name cannot be turned into an instance.
            if (fragmentFactory == null) {
               throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
            }
            if (transaction.classLoader == null) {
               throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
            }
            // Arguments are attached before the add is committed, so they are present when the
            // fragment starts.
            Fragment fragment = fragmentFactory.instantiate(CreatePassFragment.class.getName());
            fragment.setArguments(bundle);
            transaction.doAddOp(R.id.fragment_container_view, fragment, null, 2);
            transaction.commitInternal(true);
            return;
         }
         // Reached when the container was found but the progress bar was not.
         missingId = R.id.progress;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }
}
