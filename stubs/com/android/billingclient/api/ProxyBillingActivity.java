// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Would launch the store's buy intent; with no store it closes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
