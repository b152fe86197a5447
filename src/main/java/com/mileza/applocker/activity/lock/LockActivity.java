/*
 * Shows a lock screen over the app named by the KEY_PKG extra, as a full-screen window added
 * through WindowManager rather than as the activity's own content. onCreate either shows a dialog
 * when KEY_REPORT is set, or inflates the overlay, wires fingerprint, pattern and PIN input
 * through setupFingerprint, and requests the active theme with the saved lock type. applyLockMode
 * and applyThemeColors then pick the visible input view and its colors from that lock type and
 * theme. onPasswordFailed counts failures and either logs a report or, past a configured count,
 * takes a camera photo through takeIntruderPhoto. The screen ends when stopped, or when Home,
 * recent apps or a full-screen gesture closes system dialogs; onStop removes the overlay and
 * broadcasts showLock.
 */
package com.mileza.applocker.activity.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ReportViewModel;
import com.mileza.applocker.viewmodel.ThemeViewModel;
import com.mileza.applocker.widget.LockPatternView;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.LockOverlayBinding;
import unnamed.AdLayoutBinding;
import unnamed.AdPlacement;
import unnamed.PermissionUtils;
import unnamed.DialogClickListener;
import unnamed.DismissListener;
import unnamed.FingerprintHelper;
import unnamed.LockFingerprintCallback;
import unnamed.FingerprintSession;
import unnamed.HashUtils;
import unnamed.IntruderFiles;
import unnamed.IntruderPhotoCallback;
import unnamed.IntruderRecord;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LockSettings;
import unnamed.MainExecutors;
import unnamed.ObservableFuture;
import unnamed.PatternAuthCallback;
import unnamed.PermissionChecker;
import unnamed.PinAuthCallback;
import unnamed.ReportInsertTask;
import unnamed.ScreenTask;
import unnamed.LockThemeCallback;

public class LockActivity extends BaseActivity {

    /**
     * Package of the app being locked, read from the KEY_PKG extra; onCreate finishes at once when
     * it is empty.
     */
    public String packageName;
    /**
     * Stored lock secret from the "LOGIN" preference; applyLockMode hands it to the PIN view or
     * the pattern view.
     */
    public String password;
    public ReportViewModel reportViewModel;
    public FingerprintHelper fingerprintHelper;
    public ThemeViewModel themeViewModel;
    /**
     * Active theme; applyThemeColors does nothing while it is null.
     */
    public Theme theme;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public LockActivity.SystemDialogReceiver systemDialogReceiver;
    /**
     * Same value that applyLockMode treats as the 4-digit PIN mode.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Non-null only while the overlay is attached; onStop clears it so the view is removed at most
     * once.
     */
    public WindowManager windowManager;
    public LockOverlayBinding binding;
    /**
     * Set together with executor on the first takeIntruderPhoto call; once both exist, later calls
     * capture directly.
     */
    public ObservableFuture cameraFuture;
    public ExecutorService executor;
    public ImageCapture imageCapture;
    /**
     * Sent as KEY_SHOW_LOCK in the broadcast that onStop makes.
     */
    public boolean showLock = false;
    /**
     * Incremented by onPasswordFailed and compared there against the KEY_NUMBER_FAIL_PASS setting.
     */
    public int failCount = 0;

    /**
     * Left empty so the Back key cannot dismiss the lock screen.
     */
    @Override
    public final void onBackPressed() {
       
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without a package there is nothing to lock, so the screen closes before the receiver or
        // any view is set up.
        packageName = intent != null ? intent.getStringExtra("KEY_PKG") : null;
        if (!HashUtils.isNonEmpty(packageName)) {
            finish();
            return;
        }

        // 2. Khởi tạo ViewModels
        reportViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);

        // 3. Đăng ký Receiver để bắt sự kiện Home Key / Gesture
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        systemDialogReceiver = new SystemDialogReceiver();
        // Registered before the branch below, so both the dialog path and the overlay path close
        // on Home or recent apps.
        registerReceiver(systemDialogReceiver, filter);

        // Logic khởi tạo Overlay Lock
        boolean isSuccess = true;

        // 4. Kiểm tra Settings KEY_REPORT
        boolean isReport = LockSettings.getInstance(this).getBoolean("KEY_REPORT");
        // With KEY_REPORT set, no overlay, fingerprint listener or theme lookup is started; only
        // this non-cancelable dialog is shown, naming the locked app.
        if (isReport) {
            // Hiển thị dialog
            DialogClickListener clickListener = new DialogClickListener(this, 1);
            String appName = "";
            try {
                // If the package cannot be found, the label stays empty and the dialog still
                // shows.
                appName = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
            } catch (Throwable throwable) {
            }
            new WeakAlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(getString(R.string.dialog_message_unfortunately, appName))
                    .setPositiveButton(R.string.title_ok, clickListener)
                    .setNegativeButton(R.string.title_cancel, clickListener)
                    .setOnDismissListener(new DismissListener(this, 2))
                    .show();
        } else {
            // load pass , type_lock
            LockSettings lockSettings = LockSettings.getInstance(this);
            // lockType is later handed to applyLockMode, which understands 0, 1 and 2.
            password = lockSettings.preferences.getString("LOGIN", null);
            int lockType = lockSettings.getInt("KEY_TYPE_LOCK");

            if (HashUtils.isNonEmpty(packageName)) {
                try {
                    // --- Bắt đầu logic Overlay ---
                    binding = LockOverlayBinding.inflate(LayoutInflater.from(this));

                    // Cấu hình WindowManager Params
                    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    // The window covers the whole screen; on Android O and later it uses
                    // TYPE_APPLICATION_OVERLAY, which needs the draw-over-other-apps permission,
                    // and older versions use TYPE_APPLICATION. FLAG_NOT_FOCUSABLE means the window
                    // does not take key focus.
                    windowManager.addView(binding.rootView, new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                    : WindowManager.LayoutParams.TYPE_APPLICATION,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                            PixelFormat.TRANSLUCENT));

                    // Cấu hình Fingerprint Helper
                    setupFingerprint();

                    // Cấu hình Quảng Cáo (Native Ad)
                    FrameAdLayout frameAdLayout = binding.adHolder.adView;
                    AdPlacement placement = new AdPlacement();
                    placement.autoLoad = true;
                    showIntroAd(frameAdLayout, placement, null);


                } catch (Throwable ex) {
                    // A failure in inflating, adding the window, fingerprint setup or the ad marks
                    // the overlay as failed; the screen then finishes instead of loading a theme.
                    isSuccess = false;
                    Bundle params = new Bundle();
                    params.putString("error", ex.getMessage());

                    // check quyen hien thi over lay
                    if (PermissionChecker.canDrawOverlays(this)) {
                        try {
                            FirebaseAnalytics.getInstance(LockActivity.this).a(params, "overlay_error");
                        } catch (Throwable ignored) {
                        }
                    }
                }

                if (!isSuccess) {
                    finish();
                } else {
                    // 5. Lấy Theme và Apply
                    themeViewModel.findActiveTheme(new LockThemeCallback(this, lockType));
                }
            } else {
                finish();
            }
        }
    }

    public final void logReport(String mode) {
        // Each record holds the package, the mode text and the current time, and is inserted by a
        // ReportInsertTask on ReportViewModel's static executor.
        IntruderRecord record = new IntruderRecord(packageName, mode, System.currentTimeMillis());
        ReportViewModel.executor.execute(new ReportInsertTask(reportViewModel, record, 0));
    }

    /**
     * Once both the camera future and the executor exist, the photo is taken directly. Before
     * that, the camera provider future is built first, and the photo follows once the capture use
     * case is bound.
     */
    public final void takeIntruderPhoto() {
        // Both fields are assigned together in the else branch, so this branch runs from the
        // second call on.
        if ((cameraFuture != null) && (null != executor)) {
            // thuc hien chup xem co bi dao anh khong
            try {
                File photoFile = IntruderFiles.getOutputFile(this);
                ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions(photoFile);
                // The picture is written to the file from IntruderFiles, and IntruderPhotoCallback
                // receives the result on the single-thread executor; any exception here is caught
                // and dropped, leaving the lock screen as it was.
                imageCapture.takePicture(options, executor, new IntruderPhotoCallback(this));
            } catch (Throwable throwable) {
            }
        } else {
            executor = Executors.newSingleThreadExecutor();
            // Lấy (hoặc khởi tạo một lần) future của camera provider
            cameraFuture = ProcessCameraProvider.getInstance(this);
            // Without camera permission no listener is added and no photo is taken, yet executor
            // and future stay set, so a later call goes to the direct-capture branch.
            if (PermissionUtils.hasPermissions(this, new String[]{"android.permission.CAMERA"})) {
                cameraFuture.addListener(new ScreenTask(this, 16), MainExecutors.mainExecutor(this));
                // thuc hien chup xem co bi dao anh khong, once the use case above is bound
                cameraFuture.addListener(this::takeIntruderPhoto, MainExecutors.mainExecutor(this));
            }
        }
    }

    public final void onPasswordFailed() {
        failCount += 1;
        LockSettings lockSettings = LockSettings.getInstance(this);
        // With KEY_OPEN_CAMERA on, a photo is taken on every failure from the limit onward: with a
        // limit of 3, failures 1 and 2 do nothing and failures 3, 4 and later each call
        // takeIntruderPhoto. With it off, every failure logs a report with an empty mode instead.
        if (lockSettings.getBoolean("KEY_OPEN_CAMERA")) {
            if (failCount >= lockSettings.getInt("KEY_NUMBER_FAIL_PASS")) {
                takeIntruderPhoto();
            }
        } else {
            logReport("");
        }
    }

    public final void setupFingerprint() {
        boolean showFingerprint = false;
        LockSettings lockSettings = LockSettings.getInstance(this);
        // Fingerprint listening starts only when KEY_FINGERPRINT is enabled; otherwise the icon is
        // just hidden.
        if (lockSettings.getBoolean("KEY_FINGERPRINT")) {
            try {
                if (null != fingerprintHelper) {
                    FingerprintSession session = fingerprintHelper.session;
                    if (session != null) {
                        // The earlier session is flagged canceled before cancel(), so a repeat
                        // call leaves only the new helper listening.
                        session.canceled = true;
                        session.cancel();
                    }
                }
                fingerprintHelper = new FingerprintHelper(this);
                fingerprintHelper.enabled = true;
                ImageView fingerprintIcon = binding.fingerprintIcon;
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                    FingerprintManager manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                    // The icon shows only on Android M and later with detected hardware, the
                    // fingerprint system feature and at least one enrolled finger; the helper
                    // below starts even when the icon is hidden.
                    if (manager != null && manager.isHardwareDetected() && getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                        showFingerprint = manager.hasEnrolledFingerprints();
                    }
                }
                setViewVisibility(showFingerprint ? View.VISIBLE : View.GONE, fingerprintIcon);


                fingerprintHelper.start();
                int failAttempts = lockSettings.getInt("KEY_NUMBER_FAIL_PASS");
                // Any exception in this block is swallowed, and the pattern and PIN listeners
                // below are still attached.
                fingerprintHelper.listenForFingerprint(failAttempts, new LockFingerprintCallback(this));
            } catch (Throwable throwable) {

            }
        } else {
            setViewVisibility(View.GONE, binding.fingerprintIcon);
        }

        // Thiết lập listener cho pattern
        binding.lockPatternView.setAuth(new PatternAuthCallback(this));

        // THIẾT LẬP LISTENER CHO PIN CODE, đối với bàn phím pin số
        binding.pinCodeView.setAuth(new PinAuthCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // All three cleanups share one try, so an exception in an earlier one skips the later
        // ones.
        try {
            if (null != executor) {
                executor.shutdown();
            }
            if (null != systemDialogReceiver) {
                unregisterReceiver(systemDialogReceiver);
            }
            // The fingerprint session from setupFingerprint ends with the screen.
            if (null != fingerprintHelper && null != fingerprintHelper.session) {
                fingerprintHelper.session.cancel();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Remove the overlay immediately
        if (null != windowManager) {
            try {
                // removeViewImmediate takes the window off before finish; clearing windowManager
                // afterwards makes a later onStop skip the removal.
                windowManager.removeViewImmediate(binding.rootView);
            } catch (Throwable t) {
            }
            windowManager = null;
        }

        Intent intent = new Intent("ACTION_DATA");
        intent.putExtra("KEY_SHOW_LOCK", showLock);

        // A local broadcast keeps the ACTION_DATA notice inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Stopping always ends the screen, so the next lock starts from a fresh onCreate.
        finish();
    }

    /**
     * Sets the locked app's icon, then picks the input: mode 1 shows a 6-digit PIN, 0 a 4-digit
     * PIN and 2 the pattern; any other value only sets the icon and leaves both input views as
     * they were.
     */
    public static void applyLockMode(LockActivity activity, int mode) {
        ImageView appIcon = activity.binding.appIcon;
        String packageName = activity.packageName;
        Drawable icon = null;
        try {
            // If the icon cannot be loaded, the null drawable clears the ImageView.
            icon = activity.getPackageManager().getApplicationIcon(packageName);
        } catch (Throwable throwable) {
        }
        appIcon.setImageDrawable(icon);

        if (mode == 1) {
            // --- PIN 6 SỐ ---
            activity.binding.pinCodeView.setLengthPass(6);
            activity.setViewVisibility(View.GONE, activity.binding.lockPatternView);
            activity.binding.pinCodeView.setCurrentPass(activity.password);

            activity.binding.titleView.setText(activity.getString(R.string.title_enter_6_pin_code));
            activity.binding.pinCodeView.setVisibility(View.VISIBLE);

            // Colors are applied after the PIN view is configured; the call does nothing until
            // theme is set.
            activity.applyThemeColors(true); // true là PIN mode

        } else if (mode == 0) {
            // --- PIN 4 SỐ ---
            activity.setViewVisibility(View.GONE, activity.binding.lockPatternView);
            activity.binding.pinCodeView.setLengthPass(4);
            activity.binding.pinCodeView.setCurrentPass(activity.password);

            activity.binding.titleView.setText(activity.getString(R.string.title_enter_4_pin_code));
            activity.applyThemeColors(true);

            activity.setViewVisibility(View.VISIBLE, activity.binding.pinCodeView);

        } else if (mode == 2) {
            // --- PATTERN (Vẽ) ---
            activity.setViewVisibility(View.VISIBLE, activity.binding.lockPatternView);
            activity.binding.lockPatternView.setPassword(activity.password);

            activity.binding.titleView.setText(activity.getString(R.string.title_draw_your_password_pattern));
            activity.setViewVisibility(View.GONE, activity.binding.pinCodeView);
            // false selects the pattern colors in applyThemeColors.
            activity.applyThemeColors(false);
        }
    }

    /**
     * A zero color counts as unset and is skipped. For the background, the image (backgroundImage) wins over
     * backgroundColor; with neither set, the background is left unchanged.
     */
    public final void applyThemeColors(boolean isPin) {
        if (theme == null) return;
        if (isPin) {
            // Thực hiện ui theo theme với bàn phím pin code
            if (theme.selectColor != 0)
                binding.pinCodeView.setTextColorPinCode(theme.selectColor);
            if (theme.clickColor != 0)
                binding.pinCodeView.setBackGroundButton(theme.clickColor);

        } else {
            // Thuc hien thay doi mau trong pattern lock view theo theme
            if (theme.selectColor != 0)
                binding.lockPatternView.setColorDotSelect(theme.selectColor);
            if (theme.clickColor != 0)
                binding.lockPatternView.setColorDot(theme.clickColor);

            // Redraws the pattern view so the new dot colors show.
            binding.lockPatternView.invalidate();
        }
        if (theme.backgroundImage != null) {
            // Glide loads the image asynchronously into the background view.
            Glide.with(this).asDrawable().load(theme.backgroundImage).into(binding.background);
        } else if (theme.backgroundColor != 0) {
            binding.background.setImageDrawable(new ColorDrawable(theme.backgroundColor));
        }

    }


    /**
     * BroadReceive : detect Home key, recent apps & gesture navigation
     */
    public final class SystemDialogReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = null;
            if ((intent != null)) {
                action = intent.getAction();
            }
            String reason;
            // A null intent leaves action null, so nothing happens; only the reasons homekey,
            // recentapps and fs_gesture close the screen, and finishAndRemoveTask also drops its
            // task from recents, while any other reason is ignored.
            if (android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    finishAndRemoveTask();
                } else {
                    if ("recentapps".equals(reason)) {
                        finishAndRemoveTask();

                    } else {
                        if (("fs_gesture").equals(reason)) {
                            finishAndRemoveTask();
                        }
                    }
                }
            }
        }

    }


}
