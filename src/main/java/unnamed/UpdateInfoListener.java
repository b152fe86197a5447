/*
 * Success listener for a Play in-app update query. Whatever the kind, it checks the reported
 * install status and asks MainActivity to show its update dialog when the update is already
 * downloaded.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.mileza.applocker.activity.MainActivity;

/**
 * Result of an update check (kind 0: a repeated check, kind 1: the first one). A downloaded
 * update is offered for install.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final int kind;

    public UpdateInfoListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        switch (kind) {
            case 0:
            default:
                // A null result, or any other status such as pending or downloading, shows
                // nothing.
                if (info != null && info.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showUpdateDialog();
                }
        }
    }
}
