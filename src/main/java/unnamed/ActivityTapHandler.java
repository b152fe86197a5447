package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.DetailIntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.media.DetailVideoActivity;
import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.activity.theme.custom_theme.FillAndImageActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.viewmodel.ReportViewModel;
import com.mileza.applocker.viewmodel.ThemeViewModel;

/**
 * One listener serves many taps; kind picks the branch and the branch casts target to its screen.
 */
public final class ActivityTapHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityTapHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                ((DetailIntruderDetectiveActivity) target).showInterstitial();
                return;
            }
            case 7: {
                // Clears every intruder report; the list follows through its LiveData.
                IntruderDetectiveActivity activity = (IntruderDetectiveActivity) target;
                ReportRepository repository = activity.viewModel.repository;
                ReportViewModel.executor.execute(() -> repository.reportDao.deleteAll());
                return;
            }
            case 11: {
                // Deletes the played video once storage access is held; below API 30 a missing
                // grant is requested with code 2000, whose result does the deletion.
                DetailVideoActivity activity = (DetailVideoActivity) target;
                if (Build.VERSION.SDK_INT > 29) {
                    activity.checkAllFilesAccess(new PermissionCallback() {
                        @Override
                        public void onRationale() {
                        }

                        @Override
                        public void onGranted() {
                            activity.viewModel.deleteVault(activity.mileZa);
                            activity.finish();
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                } else if (CameraPermissionUtil.hasPermissions(activity, AppPermissions.STORAGE)) {
                    activity.viewModel.deleteVault(activity.mileZa);
                    activity.finish();
                } else {
                    activity.requestPermissionsCompat(2000, AppPermissions.STORAGE);
                }
                return;
            }
            case 12: {
                // Apply: a theme of the other lock kind (PIN or pattern) first needs a new password
                // of that kind; otherwise it becomes the active theme at once.
                PreviewThemeActivity activity = (PreviewThemeActivity) target;
                boolean patternLock = activity.adLoader.getInt("KEY_TYPE_LOCK") == 2;
                if ((activity.theme.colorMode != 0) != patternLock) {
                    activity.showResetPassDialog();
                    return;
                }
                ThemeViewModel.executor.execute(new ThemeTask(activity.viewModel, activity.theme, 3));
                activity.finish();
                return;
            }
            case 13: {
                // Back without a pick: no result.
                ((FillAndImageActivity) target).finish();
                return;
            }
            case 14: {
                ((MyThemeActivity) target).showInterstitial();
                return;
            }
            case 15: {
                // Confirm: the second entry must match the first. The password and its type are
                // stored, the theme that asked for it becomes active, and the app opens (first
                // run) or the reset ends.
                ConfirmPassFragment fragment = (ConfirmPassFragment) target;
                if (!fragment.passVerified) {
                    fragment.binding.titleView.setText(R.string.title_incorrect_password);
                    return;
                }
                fragment.lockHelper.preferences.edit().putString("LOGIN", fragment.pass).apply();
                fragment.lockHelper.putInt(fragment.type, "KEY_TYPE_LOCK");
                if (fragment.theme != null) {
                    ThemeViewModel.executor.execute(new ThemeTask(fragment.themeViewModel, fragment.theme, 3));
                }
                if (!fragment.resetPass) {
                    fragment.startActivity(new Intent(fragment.activity, MainActivity.class));
                }
                fragment.activity.finish();
                return;
            }
            case 16: {
                // Create: with a credential entered, the confirm step follows on the back stack.
                CreatePassFragment fragment = (CreatePassFragment) target;
                if (TextUtils.isEmpty(fragment.pass)) {
                    fragment.binding.titleErr.setText(R.string.title_incorrect_password);
                    fragment.binding.titleErr.setVisibility(View.VISIBLE);
                    return;
                }
                Bundle arguments = new Bundle();
                arguments.putString("PASS", fragment.pass);
                arguments.putInt("TYPE", fragment.lockType);
                arguments.putBoolean("KEY_RESET_PASS", fragment.isResetPass);
                arguments.putParcelable("KEY_THEME", fragment.theme);
                ConfirmPassFragment confirm = new ConfirmPassFragment();
                confirm.setArguments(arguments);
                // getId() is the id of the container the create step sits in.
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(fragment.getId(), confirm)
                        .addToBackStack(null)
                        .commit();
                return;
            }
            default:
        }
    }
}
