/*
 * Handles vault home clicks by kind. Kinds 0 and 1 go through open with types 2 and 0. Kind 2
 * starts an image picker capped at 100 items. Any other kind backs up once storage permission is
 * held and, on Android 10 and later, all-files access has been settled. Permission requests use
 * codes 2000 and 3000.
 */
package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Clicks on the vault home. 0 opens images, 1 opens sounds, 2 picks images straight into the
 * vault, 3 starts the backup. Each asks for storage access first.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final MileZaFragment fragment;
    public final int kind;

    public MediaClickListener(MileZaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 maps to type 2 and kind 1 to type 0, so kind numbers and media type
                // numbers differ.
                open(fragment, 2);
                return;
            case 1:
                open(fragment, 0);
                return;
            case 2: {
                // A fresh picker is configured on each click before it is started from the
                // fragment.
                ImagePermissionHelper picker = new ImagePermissionHelper();
                picker.setMaxCount(100);
                picker.showCamera();
                picker.startPickerFromFragment(fragment);
                return;
            }
            default:
                // Code 3000 is the backup request; the result runs the backup.
                if (fragment.hasStoragePermissions(AppPermissions.STORAGE)) {
                    // Q is API 29; below it, holding storage permission is enough to back up at
                    // once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // awaitingPermission is cleared only by one of the two callbacks below, so
                        // it stays set until one of them runs.
                        fragment.awaitingPermission = true;
                        fragment.checkAllFilesAccess(new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                fragment.awaitingPermission = false;
                                fragment.backUp();
                            }

                            @Override
                            public void onNotRequired() {
                                fragment.awaitingPermission = false;
                                fragment.backUp();
                            }
                        });
                    } else {
                        fragment.backUp();
                    }
                } else {
                    fragment.requestStoragePermissions(3000, AppPermissions.STORAGE);
                }
                return;
        }
    }

    /** Opens one media type once storage can be read; otherwise asks under code 2000. */
    static void open(MileZaFragment fragment, int type) {
        // mediaType is set on both paths, so the fragment already holds the requested type when a
        // 2000 request is made.
        fragment.mediaType = type;
        if (fragment.hasStoragePermissions(AppPermissions.STORAGE)) {
            fragment.openMedia(type);
        } else {
            fragment.requestStoragePermissions(2000, AppPermissions.STORAGE);
        }
    }
}
