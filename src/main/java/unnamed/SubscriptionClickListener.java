/*
 * Dialog click handler that opens the store's subscription management page for this app and the
 * given sku through an ACTION_VIEW intent. The constructor always sets hasSku to true, so the sku
 * check alone decides: a null or empty sku does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.mileza.applocker.activity.settings.InAppActivity;

import java.util.List;

public final class SubscriptionClickListener implements DialogInterface.OnClickListener {
    public final InAppActivity activity;
    public final boolean hasSku;
    public final String sku;

    public SubscriptionClickListener(InAppActivity activity, String sku) {
        this.activity = activity;
        this.hasSku = true;
        this.sku = sku;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InAppActivity activity = this.activity;
        boolean hasSku = this.hasSku;
        String sku = this.sku;
        List<String> list = InAppActivity.subscriptionSkus;

        if(hasSku && sku != null && sku.length() > 0) {
            Handler handler = BillingManager.mainHandler;
            // Any failure to start the activity, such as no app handling the link, is swallowed.
            try {
                String url = "http://play.google.com/store/account/subscriptions?package=" + activity.getPackageName() + "&sku=" + sku;
                Uri uri = Uri.parse(url);
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Throwable t) {
                // ignore
            }
        }

    }
}
