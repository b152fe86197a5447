// Stand-in for the ad layer's bridge to the Pangle (PAG) SDK, which is not part of the app:
// initialising it does nothing.
package com.android.ads.bridge.pangle;

import android.content.Context;

public class PangleSdk {
    public static final int initState = 0;

    public static void initPangleSdk(Context context) {
    }
}
