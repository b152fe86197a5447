/*
 * Routes clicks from many screens through one View.OnClickListener. The clickType given at
 * construction picks a branch in onClick, and that branch casts target to the type it expects, so
 * the two must be created as a matching pair. Branches open settings screens or other activities,
 * show confirmation dialogs or interstitials, save a language choice, or forward the click to the
 * target's own handler. Several branches hand follow-up work to helper tasks or callbacks that
 * hold the same activity or fragment. The permission branches schedule a later recheck after
 * sending the user to a settings screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.activity.SplashActivity;
import com.mileza.applocker.activity.language.ActivityLanguage;
import com.mileza.applocker.activity.lock.DetailIntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.activity.media.DetailImageActivity;
import com.mileza.applocker.activity.media.DetailMusicActivity;
import com.mileza.applocker.activity.media.DetailVideoActivity;
import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.activity.settings.DisguiseActivity;
import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;
import com.mileza.applocker.activity.theme.custom_theme.CustomThemeActivity;
import com.mileza.applocker.activity.theme.custom_theme.FillAndImageActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;

import java.util.Locale;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value without its own case, including 0, 1, 3 and 4,
     * falls through to the SettingsFragment default.
     */
    public final int clickType;
    /**
     * The activity, fragment, dialog or controller that the chosen branch acts on; it must match
     * the type that branch casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    /**
     * Every branch ends with return, so exactly one branch runs per click. The view is read only
     * by branches that handle several rows (6 and 21) or that forward it (2, 20 and the default).
     */
    @Override
    public final void onClick(View v) {

        switch (this.clickType) {
            case 2: {
                OverflowController.handleClick((OverflowController) this.target, v);
                return;
            }
            case 5: {
                IntroActivity activity = (IntroActivity) this.target;
                int currentItem = activity.binding.viewPager.getCurrentItem();
                // On page index 2 the pager is not advanced; instead an ad is shown, and
                // IntroNavigationCallback runs after it. On the pages before it, the click moves
                // the pager forward by one.
                if (currentItem == 2) {
                    IntroNavigationCallback onCompletedAd = new IntroNavigationCallback(activity);
                    // The second argument is the flag returned by checkAdTimeout(0) once adShowed
                    // is set, and true otherwise.
                    if (activity.adShowed) {
                        activity.showAdWithCallback(onCompletedAd, activity.checkAdTimeout(0));
                        return;
                    }
                    activity.showAdWithCallback(onCompletedAd, true);
                    return;
                }
                activity.binding.viewPager.setCurrentItem(currentItem + 1);
                return;
            }
            case 6: {
                PermissionActivity activity = (PermissionActivity) this.target;
                int viewId = v.getId();
                // Usage-access row: it acts only while access is missing. After the system screen
                // is opened, a BackgroundTask of kind 13 is scheduled through runDelayed.
                if (viewId == R.id.llUsageAccessPermission && !PermissionChecker.hasUsageStatsAccess(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    activity.runDelayed(new BackgroundTask(activity, 13));
                    return;
                }
                // Any view other than the two permission rows is ignored, and so is the overlay
                // row once overlay drawing is already allowed.
                if (viewId != R.id.llOverlayPermission) {
                    return;
                }
                if (PermissionChecker.canDrawOverlays(activity)) {
                    return;
                }
                // On API 23 and up, while overlays are still not allowed, a device whose
                // lowercased manufacturer matches the checked name first tries the vendor's
                // permission editor for this package. If that launch throws, it tries a second
                // editor class, and only when both launches throw does it fall back to the generic
                // overlay settings intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                    if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                        // MIUI keeps the overlay permission in its own editor
                        Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        miuiIntent.putExtra("extra_pkgname", "com.lockapps.fingerprint.hidevideo.hidephoto.applocker");
                        try {
                            activity.startActivity(miuiIntent);
                        } catch (Throwable ignore) {
                            miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                            try {
                                activity.startActivity(miuiIntent);
                            } catch (Throwable ignore2) {
                                activity.startActivity(SettingsIntents.getOverlayPermissionIntent());
                            }
                        }
                    } else {
                        activity.startActivity(SettingsIntents.getOverlayPermissionIntent());
                    }
                } else {
                    // Otherwise the generic overlay screen is started once.
                    activity.startActivity(SettingsIntents.getOverlayPermissionIntent());
                }
                // Whichever settings screen was opened, a ScreenTask of kind 15 is scheduled
                // afterwards.
                activity.runDelayed(new ScreenTask(activity, 15));
                return;
            }
            case 7: {
                ActivityLanguage activity = (ActivityLanguage) this.target;
                LanguageAdapter adapter = activity.languageAdapter;
                // Takes the language code of the row at the adapter's selectedPosition.
                LanguageItem item = adapter.getItem(adapter.selectedPosition);
                String languageCode = item.code;
                try {
                    // Stores the code together with a language_changed flag in the default shared
                    // preferences. apply writes asynchronously, and any exception is swallowed, so
                    // the navigation below still runs.
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("language_code", languageCode).putBoolean("language_changed", true).apply();
                } catch (Throwable ignore) {
                }
                LanguageChangedCallback callback = new LanguageChangedCallback(activity);
                // In changeLanguageMode the app restarts from the splash screen and this activity
                // finishes, with no ad. Otherwise an ad is shown and LanguageChangedCallback runs
                // after it. The flag passed is the result of checkAdTimeout(11000) when
                // adShownFromIntent is set, and true otherwise.
                if (activity.changeLanguageMode) {
                    // The splash screen starts in a fresh task with no earlier activities.
                    activity.startActivity(new Intent(activity, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    activity.finish();
                    return;
                } else if (activity.adShownFromIntent) {
                    activity.showAdWithCallback(callback, activity.checkAdTimeout(11000));
                } else {
                    activity.showAdWithCallback(callback, true);
                }
                return;
            }
            case 8: {
                DetailIntruderDetectiveActivity activity = (DetailIntruderDetectiveActivity) this.target;
                // Asks for confirmation before deleting all reports; an ActivityCallbackRouter of
                // kind 2 receives the dialog's answer.
                ConfirmDialog.show(activity, activity.getString(R.string.title_delete_all_report), activity.getString(R.string.content_delete_all_report), new ActivityCallbackRouter(activity, 2));
                return;
            }
            // Cases 9 and 11 to 14 only ask the target activity to show its interstitial; what
            // follows is handled inside that activity.
            case 9: {
                IntruderDetectiveActivity activity = (IntruderDetectiveActivity) this.target;
                activity.showInterstitial();
                return;
            }
            case 10: {
                DetailImageActivity activity = (DetailImageActivity) this.target;
                // Same confirmation pattern, here for removing the media being shown, with the
                // answer routed to kind 4.
                ConfirmDialog.show(activity, activity.getString(R.string.dialog_title_delete_media), activity.getString(R.string.dialog_message_remove_media), new ActivityCallbackRouter(activity, 4));
                return;
            }
            case 11: {
                DetailMusicActivity activity = (DetailMusicActivity) this.target;
                activity.showInterstitial();
                return;
            }
            case 12: {
                DetailVideoActivity activity = (DetailVideoActivity) this.target;
                activity.showInterstitial();
                return;
            }
            case 13: {
                MediaActivity activity = (MediaActivity) this.target;
                activity.showInterstitial();
                return;
            }
            case 14: {
                DisguiseActivity activity = (DisguiseActivity) this.target;
                activity.showInterstitial();
                return;
            }
            case 15: {
                PreviewThemeActivity activity = (PreviewThemeActivity) this.target;
                // Deleting a theme is confirmed through a ThemeCallbackRouter of kind 9.
                ConfirmDialog.show(activity, activity.getString(R.string.title_delete_theme), activity.getString(R.string.content_remove_theme), new ThemeCallbackRouter(activity, 9));
                return;
            }
            case 16: {
                // Here target is the dialog itself, and the click dismisses it through
                // WeakAlertDialog.
                WeakAlertDialog.dismiss((Dialog) this.target);
                return;
            }
            case 17: {
                CustomThemeActivity activity = (CustomThemeActivity) this.target;
                Intent intent = new Intent(activity, CustomPatternActivity.class);
                // Opens the pattern editor with the type extra set to 1.
                intent.putExtra("type", 1);
                activity.startActivity(intent);
                return;
            }
            case 18: {
                FillAndImageActivity activity = (FillAndImageActivity) this.target;
                ImagePermissionHelper imagePicker = new ImagePermissionHelper();
                // The picker is set to mode 1 and prepared before it is launched from the activity
                // with request code 2222.
                imagePicker.setMode(1);
                imagePicker.prepare();
                imagePicker.startForResult(activity, 2222);
                return;
            }
            case 19: {
                MyThemeActivity activity = (MyThemeActivity) this.target;
                // Shows an ad through showAdWithFallback, passing a MyThemeCallback bound to this
                // activity.
                activity.showAdWithFallback(new MyThemeCallback(activity));
                return;
            }
            // Forwards the click, with its view, to the dialog fragment's own onClick.
            case 20: {
                ((PinSetupDialogFragment) this.target).onClick(v);
                return;
            }
            case 21: {
                // Fragment counterpart of case 6. It checks permissions against fragment.context,
                // and after opening a settings screen it posts the recheck 500 ms later on the
                // fragment's handler, wrapped in a PendingCheckTask of kind 2, rather than calling
                // runDelayed.
                StoragePermissionFragment fragment = (StoragePermissionFragment) this.target;
                int viewId = v.getId();
                if (viewId == R.id.llUsageAccessPermission) {
                    if (!PermissionChecker.hasUsageStatsAccess(fragment.context)) {
                        // If the settings activity cannot be started, the exception is swallowed
                        // and no recheck is posted.
                        try {
                            fragment.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            // The usage-access path rechecks with a ScreenTask of kind 18, while
                            // the overlay path below uses a BackgroundTask of kind 14.
                            ScreenTask recheck = new ScreenTask(fragment, 18);
                            fragment.getHandler().postDelayed(new PendingCheckTask(2, fragment, recheck), 500L);
                            return;
                        } catch (Throwable ignore) {
                            return;
                        }
                    }
                    return;
                }
                if (viewId != R.id.llOverlayPermission) {
                    return;
                }
                if (PermissionChecker.canDrawOverlays(fragment.context)) {
                    return;
                }
                // Only the generic overlay intent is tried here; there is no vendor-specific
                // editor step.
                try {
                    fragment.startActivity(SettingsIntents.getOverlayPermissionIntent());
                    BackgroundTask recheck = new BackgroundTask(fragment, 14);
                    fragment.getHandler().postDelayed(new PendingCheckTask(2, fragment, recheck), 500L);
                } catch (Throwable ignore) {
                }
                return;
            }
            case 22: {
                ConfirmPassFragment fragment = (ConfirmPassFragment) this.target;
                // Goes back one step, ignoring a failed pop. The host is then cast to
                // SetPassActivity to set its progress bar to 1, so this fragment must be hosted by
                // that activity.
                try {
                    // Pop the top entry of the parent's back stack
                    fragment.getParentFragmentManager().popBackStack();
                } catch (Throwable ignore) {
                }
                ((SetPassActivity) fragment.hostActivity).binding.progressBar.setProgress(1);
                return;
            }
            case 23: {
                CreatePassFragment fragment = (CreatePassFragment) this.target;
                // The current lock type and the pattern-lock choice are passed to the PIN setup
                // dialog as the POSITION_CURRENT and KEY_PATTERN arguments.
                int lockType = fragment.lockType;
                boolean pattern = fragment.isPatternLock;
                PinSetupDialogFragment pinDialog = new PinSetupDialogFragment();
                Bundle args = new Bundle();
                args.putInt("POSITION_CURRENT", lockType);
                args.putBoolean("KEY_PATTERN", pattern);
                pinDialog.setArguments(args);
                // pendingAction is set before show, giving the dialog a DialogHost of kind 19 that
                // holds both this fragment and the dialog.
                pinDialog.pendingAction = new DialogHost(19, fragment, pinDialog);
                // Shown on the child fragment manager using the dialog's own tag, which is still
                // null before the fragment is first added.
                pinDialog.show(fragment.getChildFragmentManager(), pinDialog.getTag());
                return;
            }
            default: {
                // Every unmatched clickType ends here, so its target must be a SettingsFragment.
                SettingsFragment.handleClick((SettingsFragment) this.target, v);
            }
        }
    }
}
