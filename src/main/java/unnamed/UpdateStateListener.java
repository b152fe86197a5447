/*
 * Receives install-state changes from the Play update flow. Only the DOWNLOADED status makes
 * MainActivity show its update dialog, and it does so on every such report.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.mileza.applocker.activity.MainActivity;

/**
 * Offers to install an update once its download has finished.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Null states and all other statuses are ignored.
        if (state != null && state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateDialog();
        }
    }
}
