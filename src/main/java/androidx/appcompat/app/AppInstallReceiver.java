/*
 * Broadcast receiver that passes each received intent and its context to AdjustSdk's install
 * handler.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AdjustSdk;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdjustSdk.onAdjustInstallReceiver(context, intent);
    }
}
