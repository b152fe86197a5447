/*
 * One listener class serves many buttons: target is the activity or fragment that owns the button,
 * and kind picks both how target is cast and what a tap does. Taps that need confirmation open
 * ConfirmDialog with this object as its listener, and onConfirm later checks kind again to run the
 * deletion. openConfirm hands the entered password to a new ConfirmPassFragment, and savePassword
 * stores it in LockSettings. Both applyTheme and savePassword end in activate, which queues the
 * theme update on ThemeViewModel's executor.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.DetailIntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.activity.media.DetailVideoActivity;
import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.activity.theme.custom_theme.FillAndImageActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ReportViewModel;
import com.mileza.applocker.viewmodel.ThemeViewModel;


/**
 * Taps on activity and fragment buttons, chosen by kind: 6, 13 and 14 go back; 7 deletes every
 * intrusion report and 11 the shown video, each after a confirm dialog; 12 applies the previewed
 * theme; 16 moves from creating the password to confirming it and 15 saves it.
 */
public final class ActivityTapHandler implements View.OnClickListener, ConfirmDialog.Listener {
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ActivityTapHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 6:
                ((DetailIntruderDetectiveActivity) target).showInterstitial();
                return;
            case 7: {
                // Kinds 7 and 11 only open the dialog here. The deletion waits for onConfirm,
                // which this object receives as the dialog's listener.
                IntruderDetectiveActivity activity = (IntruderDetectiveActivity) target;
                ConfirmDialog.show(activity, activity.getString(R.string.title_delete_all_report),
                        activity.getString(R.string.content_delete_all_report), this);
                return;
            }
            case 11: {
                DetailVideoActivity activity = (DetailVideoActivity) target;
                ConfirmDialog.show(activity, activity.getString(R.string.dialog_title_delete_media),
                        activity.getString(R.string.dialog_message_remove_media), this);
                return;
            }
            case 12:
                applyTheme((PreviewThemeActivity) target);
                return;
            case 13:
                ((FillAndImageActivity) target).showInterstitial();
                return;
            case 14:
                ((MyThemeActivity) target).showInterstitial();
                return;
            case 15:
                savePassword((ConfirmPassFragment) target);
                return;
            // Every kind not listed lands here, so a new kind needs its own case or it is cast to
            // CreatePassFragment.
            default:
                openConfirm((CreatePassFragment) target);
        }
    }

    public void onConfirm() {
        // Because the same listener class serves every button, kind is checked again here, and all
        // other kinds ignore the call.
        if (kind == 7) {
            IntruderDetectiveActivity activity = (IntruderDetectiveActivity) target;
            // The repository is read on the calling thread; only the deletion runs on the
            // executor.
            AppRepository repository = activity.viewModel.repository;
            ReportViewModel.executor.execute(() -> repository.reportDao.deleteAll());
        } else if (kind == 11) {
            DetailVideoActivity activity = (DetailVideoActivity) target;
            // finish follows the deleteVault call directly, closing the screen that showed the
            // deleted item.
            activity.viewModel.deleteVault(activity.media);
            activity.finish();
        }
    }

    public void release() {
    }

    /**
     * A theme for the current kind of lock (pattern themes for a pattern, PIN themes for a PIN)
     * becomes the active one; otherwise the password must be set again in the theme's kind.
     */
    public static void applyTheme(PreviewThemeActivity activity) {
        Theme theme = activity.theme;
        if (theme == null) {
            return;
        }
        // A KEY_TYPE_LOCK value of 2 is treated as a pattern lock, and a theme.lockType of 0 as a
        // non-pattern theme. Example: a pattern lock (2) with a theme whose lockType is 0 gives
        // true != false, so the reset dialog is shown instead.
        boolean patternLock = LockSettings.getInstance(activity).getInt("KEY_TYPE_LOCK") == 2;
        if (patternLock != (theme.lockType != 0)) {
            activity.showResetPassDialog();
            return;
        }
        activate(activity.viewModel, theme);
        activity.finish();
    }

    /** Creating: a complete PIN or a drawn pattern goes to the confirm step. */
    public static void openConfirm(CreatePassFragment fragment) {
        String pass = fragment.pass;
        // lockType 1 needs 6 digits and any other PIN type needs 4. For lockType 2 the length is
        // not used, since any non-empty pattern counts. Example: lockType 0 with pass "123" has
        // length 3, not 4, so the error line asks for a 4-digit PIN.
        int length = fragment.lockType == 1 ? 6 : 4;
        boolean complete = fragment.lockType == 2 ? HashUtils.isNonEmpty(pass) : pass != null && pass.length() == length;
        if (!complete) {
            fragment.binding.titleErr.setVisibility(View.VISIBLE);
            fragment.binding.titleErr.setText(fragment.lockType == 2 ? R.string.title_draw_your_password_pattern
                    : fragment.lockType == 1 ? R.string.title_enter_6_pin_code : R.string.title_enter_4_pin_code);
            return;
        }
        // The new fragment gets everything it needs through its arguments: the first entry to
        // compare against, the lock type, whether this is a reset, and the theme to apply
        // afterwards.
        Bundle args = new Bundle();
        args.putString("PASS", pass);
        args.putInt("TYPE", fragment.lockType);
        args.putBoolean("KEY_RESET_PASS", fragment.isResetPass);
        args.putParcelable("KEY_THEME", fragment.theme);
        ConfirmPassFragment confirm = new ConfirmPassFragment();
        confirm.setArguments(args);
        // addToBackStack lets Back return to the create step instead of leaving the activity.
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, confirm)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Confirming: when the second entry matched, stores the password (LOGIN) and its kind
     * (KEY_TYPE_LOCK), makes the theme it came with active, and goes on to the app, or back when
     * resetting.
     */
    public static void savePassword(ConfirmPassFragment fragment) {
        if (!fragment.passVerified) {
            // The PIN pad shows its own error line, so only the pattern gets this one.
            if (fragment.type == 2) {
                TextView error = fragment.binding.patternOnlyView;
                error.setVisibility(View.VISIBLE);
                error.setText(R.string.title_incorrect_password);
            }
            return;
        }
        LockSettings settings = LockSettings.getInstance(fragment.context);
        // LOGIN is written straight through the preferences editor. The type goes through
        // LockSettings.putInt, which takes the value first and the key second.
        settings.preferences.edit().putString("LOGIN", fragment.pass).apply();
        settings.putInt(fragment.type, "KEY_TYPE_LOCK");
        Theme theme = fragment.theme;
        if (theme != null) {
            activate(fragment.themeViewModel, theme);
        }
        SetPassActivity activity = (SetPassActivity) fragment.hostActivity;
        // Moves the setup progress bar to step 2 before the activity finishes.
        activity.binding.progressBar.setProgress(2);
        // Only a first-time setup with no theme opens MainActivity; a reset, or a setup that came
        // with a theme, just finishes. Example: resetPass false and theme null start MainActivity,
        // while resetPass true skips it.
        if (!fragment.resetPass && theme == null) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    /**
     * Marks theme as the active one (select) and clears the flag on every other row; a theme from
     * the library's pictures has no id and is matched by its picture (ThemeTask 3).
     */
    public static void activate(ThemeViewModel viewModel, Theme theme) {
        // Returns at once and the update runs later on the shared executor, so callers such as
        // applyTheme can finish the activity before the update is done.
        ThemeViewModel.executor.execute(new ThemeTask(viewModel, theme, 3));
    }
}
