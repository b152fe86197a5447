package unnamed;

import android.content.DialogInterface;

import com.mileza.applocker.activity.lock.GuidelinePermissionActivity;

public final class DismissListener implements DialogInterface.OnDismissListener
{

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // host must match the kind. Kinds 0 and 1 need a GuidelinePermissionActivity, kind 2 the
        // lock screen (its fake-crash dialog), and the others a SettingsFragment, or the cast throws.
        switch (kind) {
            case 0: {
                final GuidelinePermissionActivity activity = (GuidelinePermissionActivity) host;
                activity.finish();
                break;
            }
            case 1: {
                final GuidelinePermissionActivity activity = (GuidelinePermissionActivity) host;
                activity.finish();
                break;
            }
            case 2:
                ((com.mileza.applocker.activity.lock.LockActivity) host).finish();
                break;
            default:
                SettingsFragment fragment = (SettingsFragment) host;
                // Dismissing the dialog turns the settings toggle back off.
                fragment.binding.switchOnOrOffFingerprint.setChecked(false);
                break;
        }
    }
    public final int kind;
    public final Object host;

    public DismissListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
