// Stand-in for the app's wrapper of the Adjust attribution SDK, which is not part of the app:
// every call does nothing.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public final class AdjustSdk {

    public static void onCreateAdjustSdk(Application application) {
    }

    public static void setAutoOnOffAdjustSdk() {
    }

    public static void onAdjustInstallReceiver(Context context, Intent intent) {
    }
}
