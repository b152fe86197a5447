// Stand-in for Play in-app update (play app-update): AppUpdateInfo, always "no update".
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;

public class AppUpdateInfo {
    public int installStatus() {
        // Never DOWNLOADED here.
        return InstallStatus.UNKNOWN;
    }
}
