/*
 * Passes the activity's media to its view model's deleteVault and then finishes, so activity.media
 * must be set before the grant arrives.
 */
package unnamed;

import com.mileza.applocker.activity.media.DetailImageActivity;

/** Once all-files access is granted, deletes the open image and closes its screen. */
public final class DeleteImageCallback implements PermissionCallback {
    public final DetailImageActivity activity;

    public DeleteImageCallback(DetailImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.viewModel.deleteVault(activity.media);
        activity.finish();
    }
}
