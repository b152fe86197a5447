/*
 * Builds the media vault screen and drives its backup and media-opening flows. onCreateView
 * inflates the layout, checks that every required child exists and builds the binding.
 * onViewCreated then uses that binding to set up the view model, preferences, a four-tab pager,
 * the backup banner, click listeners and one observer per vault type. Permission results, onResume
 * and activity results lead into backUp, openMedia or a path import. The "KEY_BACK_UP" preference
 * records that backup is done or not needed, and every backup path checks it first. backUpPrefs
 * and viewModel must be set in onViewCreated before backUp can run.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.service.AppLockService;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MileZaFragment extends StoragePermissionFragment {
    /**
     * Created in onViewCreated; backUp reads its repository.
     */
    public MileZaViewModel viewModel;
    /**
     * Null until onCreateView finds every required view.
     */
    public MileZaBinding binding;

    public static final int DEFAULT_TYPE = 0;

    /**
     * Built once per fragment instance, with types -1, 2, 1, 0 in the same order as the four
     * titles given to the adapter in onViewCreated, so the two lists are edited together.
     */
    public final List<MediaTypeFragment> tabTypes = Arrays.asList(
            MediaTypeFragment.newInstance(-1),
            MediaTypeFragment.newInstance(2),
            MediaTypeFragment.newInstance(1),
            MediaTypeFragment.newInstance(0)
    );

    /**
     * Read when the storage request with code 2000 is granted, and passed to openMedia.
     */
    public int mediaType;
    public int pendingRequest;
    /**
     * When true, onResume checks storage access again, may run a backup, and clears the flag.
     */
    public boolean awaitingPermission;
    /**
     * Its "KEY_BACK_UP" flag, once true, stops every later backup attempt and banner.
     */
    public LockSettings backUpPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_vault, container, false);
        // id is reassigned before each lookup, so after a break it still names the view that
        // failed. For example, if cardView2 is absent, the exception names cardView2's resource.
        int id = R.id.all;
        // Every required child view is looked up; the first missing one is reported below.
        missingView:
        {
            ConstraintLayout all = (ConstraintLayout) CommonUtils.findChildViewById(id, view);
            if (all == null) {
                break missingView;
            }
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) CommonUtils.findChildViewById(id, view);
            if (btnConfirm == null) {
                break missingView;
            }
            id = R.id.cardView;
            if ((CardView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.cardView2;
            if ((CardView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.cardView5;
            if ((CardView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.cardView9;
            if ((CardView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.guideline2;
            if ((Guideline) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.guideline3;
            if ((Guideline) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.guideline4;
            if ((Guideline) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.guideline6;
            if ((Guideline) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.guideline7;
            if ((Guideline) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.guideline9;
            if ((Guideline) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = com.grzegorzojdana.spacingitemdecoration.R.id.image;
            ConstraintLayout image = (ConstraintLayout) CommonUtils.findChildViewById(id, view);
            if (image == null) {
                break missingView;
            }
            id = R.id.imageView6;
            if ((ImageView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.imageView7;
            if ((ImageView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.imageView9;
            if ((ImageView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.number_all;
            TextView numberAll = (TextView) CommonUtils.findChildViewById(id, view);
            if (numberAll == null) {
                break missingView;
            }
            id = R.id.number_image;
            TextView numberImage = (TextView) CommonUtils.findChildViewById(id, view);
            if (numberImage == null) {
                break missingView;
            }
            id = R.id.number_sound;
            TextView numberSound = (TextView) CommonUtils.findChildViewById(id, view);
            if (numberSound == null) {
                break missingView;
            }
            id = R.id.number_video;
            TextView numberVideo = (TextView) CommonUtils.findChildViewById(id, view);
            if (numberVideo == null) {
                break missingView;
            }
            id = R.id.sound;
            ConstraintLayout sound = (ConstraintLayout) CommonUtils.findChildViewById(id, view);
            if (sound == null) {
                break missingView;
            }
            id = R.id.space;
            if ((Space) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.space2;
            if ((Space) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.space3;
            if ((Space) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.space4;
            if ((Space) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(id, view);
            if (tabLayout == null) {
                break missingView;
            }
            id = R.id.tab_plus;
            FloatingActionButton tabPlus = (FloatingActionButton) CommonUtils.findChildViewById(id, view);
            if (tabPlus == null) {
                break missingView;
            }
            id = R.id.text_backup;
            if ((TextView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.textView11;
            if ((TextView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.textView8;
            if ((TextView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.textView9;
            if ((TextView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.tool_bar;
            if ((Toolbar) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.useLogo;
            if ((ImageView) CommonUtils.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = R.id.video;
            ConstraintLayout video = (ConstraintLayout) CommonUtils.findChildViewById(id, view);
            if (video == null) {
                break missingView;
            }
            id = R.id.view_back_up;
            LinearLayout viewBackUp = (LinearLayout) CommonUtils.findChildViewById(id, view);
            if (viewBackUp == null) {
                break missingView;
            }
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) CommonUtils.findChildViewById(id, view);
            if (viewPager == null) {
                break missingView;
            }
            id = R.id.vip;
            LottieAnimationView vip = (LottieAnimationView) CommonUtils.findChildViewById(id, view);
            if (vip == null) {
                break missingView;
            }
            // The layout's root must be a FrameLayout. The binding keeps only the views used
            // later; the other lookups only check that they exist.
            FrameLayout root = (FrameLayout) view;
            binding = new MileZaBinding(root, all, btnConfirm, image, numberAll, numberImage, numberSound,
                    numberVideo, sound, tabLayout, tabPlus, video, viewBackUp, viewPager, vip);
            return root;
        }
        // Reached only through a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so it survives configuration changes of the
        // fragment.
        viewModel = new ViewModelProvider(this).get(MileZaViewModel.class);
        backUpPrefs = LockSettings.getInstance(activity);
        // 8 is View.GONE and 0 is View.VISIBLE, so ad-free users do not see the VIP badge.
        binding.vip.setVisibility(AdFreeCheck.isAdFree(activity) ? 8 : 0);
        List<String> titles = Arrays.asList(getString(R.string.title_all_media), getString(R.string.title_image), getString(R.string.title_video), getString(R.string.title_sound));
        MediaPagerAdapter adapter = new MediaPagerAdapter(getChildFragmentManager());
        adapter.fragments = tabTypes;
        adapter.titles = titles;
        // The same steps as PagerAdapter.notifyDataSetChanged, run after the fragment and title
        // lists are assigned.
        synchronized (adapter) {
            DataSetObserver observer = adapter.viewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        adapter.observable.notifyChanged();
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter so that the tabs are built from the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Runs only while backup is not marked done. If BackupStorage already has data, the banner
        // is shown. If not, storage is prepared and the flag is set, so the banner never appears
        // on later visits.
        if (!backUpPrefs.getBoolean("KEY_BACK_UP")) {
            if (BackupStorage.hasData()) {
                binding.viewBackUp.setVisibility(View.VISIBLE);
            } else {
                BackupStorage.prepare();
                backUpPrefs.putBoolean("KEY_BACK_UP", true);
            }
        }
        // Each listener class is shared by several views, and the int passed with the fragment
        // picks the action.
        binding.image.setOnClickListener(new MediaClickListener(this, 0));
        binding.video.setOnClickListener(new MediaActionClickListener(this, 0));
        binding.sound.setOnClickListener(new MediaClickListener(this, 1));
        binding.all.setOnClickListener(new MediaActionClickListener(this, 1));
        binding.tabPlus.setOnClickListener(new MediaClickListener(this, 2));
        binding.vip.setOnClickListener(new MediaActionClickListener(this, 2));
        binding.btnConfirm.setOnClickListener(new MediaClickListener(this, 3));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Vault types 2, 1, 0 and -1 are each observed with the view's lifecycle owner, so updates
        // stop when the view is destroyed.
        viewModel.getVaultsByType(2).observe(viewLifecycleOwner, new MediaCountObserver(this, 0));
        viewModel.getVaultsByType(1).observe(viewLifecycleOwner, new MediaListObserver(this, 0));
        viewModel.getVaultsByType(0).observe(viewLifecycleOwner, new MediaCountObserver(this, 1));
        viewModel.getVaultsByType(-1).observe(viewLifecycleOwner, new MediaListObserver(this, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each handler is given its own request code: 3000 for the backup flow and 2000 for
        // opening media.
        onStoragePermissionResult(requestCode, AppPermissions.STORAGE, 3000, new PermissionCallback() {
            @Override
            public void onGranted() {
                // Both the flag and the stored data are checked again, because the state may have
                // changed while the permission dialog was open.
                if (!backUpPrefs.getBoolean("KEY_BACK_UP") && BackupStorage.hasData()) {
                    // From Android 10 (Q) on, all-files access is checked first, and backup runs
                    // only once it is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        checkAllFilesAccess(new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Checked again because the flag may have been set while the
                                // access request was pending.
                                if (!backUpPrefs.getBoolean("KEY_BACK_UP")) {
                                    backUp();
                                }
                            }

                            @Override
                            public void onDenied() {
                            }

                            @Override
                            public void onPermanentlyDenied() {
                            }
                        });
                    } else if (!backUpPrefs.getBoolean("KEY_BACK_UP")) {
                        backUp();
                    }
                }

            }

            @Override
            public void onPermanentlyDenied() {
                // Once the user blocks further prompts, the only remaining path is the app's
                // system settings page.
                openAppSettings(MileZaFragment.this);

            }

            @Override
            public void onDenied() {
            }
        });
        onStoragePermissionResult(requestCode, AppPermissions.STORAGE, 2000, new PermissionCallback() {
            @Override
            public void onGranted() {
                // Uses the mediaType field as it was when the request was made.
                openMedia(mediaType);
            }

            @Override
            public void onPermanentlyDenied() {
                openAppSettings(MileZaFragment.this);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingPermission) {
            // Cleared first so that the check below runs once for each return to the screen.
            awaitingPermission = false;
            // If the preferences are missing, no backup is attempted.
            boolean needBackUp = backUpPrefs != null && !backUpPrefs.getBoolean("KEY_BACK_UP");
            // From Android 11 (R) on, Environment.isExternalStorageManager decides; older versions
            // rely on the runtime storage permission instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    if (needBackUp) {
                        backUp();
                    }
                }
            } else {
                if (needBackUp) {
                    if (hasStoragePermissions(AppPermissions.STORAGE)) {
                        backUp();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2222 that return RESULT_OK are handled.
        if (requestCode == 2222) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> paths = (data == null) ? null : data.getStringArrayListExtra("output");
                // A missing extra or an empty list is ignored. Otherwise ImportPathsTask runs on
                // MileZaViewModel.executor instead of the calling thread.
                if (!(paths == null || paths.isEmpty())) {
                    MileZaViewModel.executor.execute(new ImportPathsTask(this, paths, 0));
                }
            }
        }
    }

    /**
     * The picker opens only after the interstitial closes, through MediaPickerCallback.
     */
    public final void openMedia(int mediaType) {
        showInterstitial(new MediaPickerCallback(this, mediaType));
    }

    public final void backUp() {
        // The flag is set before any backup work, so later permission callbacks and onResume skip
        // repeat backups.
        backUpPrefs.putBoolean("KEY_BACK_UP", true);
        AppRepository repository = viewModel.repository;
        // On the main thread the backup is queued to AppDatabase.executor; otherwise it runs in
        // place, and any Throwable it raises is dropped.
        if (ThreadUtils.isMainThread()) {
            AppDatabase.executor.execute(new RepositoryBackupTask(repository, 0));
        } else {
            try {
                BackupWriter.backup(repository.backupSource);
            } catch (Throwable ignored) {
            }
        }
        // The banner is hidden and the toast shown right after the backup is queued or run,
        // without waiting for a queued task to finish.
        binding.viewBackUp.setVisibility(View.GONE);
        AnalyticsLogger.showToast(R.string.title_successfully_backed_up_data, activity);
    }

    public static void openAppSettings(MileZaFragment fragment) {
        try {
            // The flag on AppLockService is set before the settings screen is opened.
            AppLockService.ignoreNextLaunch = true;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The settings page targets this app's own package, and fragment.activity must be
            // non-null at this point.
            Uri uri = Uri.fromParts("package", fragment.activity.getPackageName(), null);
            intent.setData(uri);
            fragment.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
