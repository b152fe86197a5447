/*
 * Decides at startup whether this user gets an ad-free experience and whether the app's ad setup
 * is usable. checkAdSetup sets PurchaseState purchased when a particular package is installed with
 * a matching certificate digest, and in that case logs analytics events. It then turns on a load
 * timeout once a timer window has passed, and throws if the AdMob application id meta-data is
 * missing while the Mobile Ads classes are present. onAdDismissed uses the adShown flag to start
 * the ad SDKs at most once per instance.
 */
package androidx.appcompat.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCommonUtils;
import unnamed.AdNetwork;
import unnamed.AdInitializer;
import unnamed.AdTimer;
import unnamed.HashUtils;
import unnamed.PurchaseState;
import unnamed.TaskRunner;

public class SplashAdActivity extends CleverAdActivity {
    public static final int STATE_IDLE = 0;
    /**
     * Becomes true the first time onAdDismissed gets past its early return, so
     * AdApplication.initAdSdks runs at most once per activity instance.
     */
    public final AtomicBoolean adShown = new AtomicBoolean(false);

    @Override
    public final void checkAdSetup() {
        boolean installed = false;
        PurchaseState purchaseState = PurchaseState.instance;
        // Checks whether com.android.app.gad is installed with the expected signing certificate
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.app.gad", 0);
            if (packageInfo != null) {
                boolean signatureMatched = false;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, without which the signatures array
                    // is not filled. Each certificate's SHA-1 digest is Base64-encoded with flag 2
                    // (NO_WRAP), so no newline is added before the comparison.
                    for (Signature signature : packageManager.getPackageInfo("com.android.app.gad", 64).signatures) {
                        MessageDigest digest = MessageDigest.getInstance("SHA");
                        digest.update(signature.toByteArray());
                        if (HashUtils.areEqual("hqKeJ0OebqNSTbJ7pq/PMmFAu4s=", Base64.encodeToString(digest.digest(), 2))) {
                            signatureMatched = true;
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // Any failure while reading or hashing signatures counts as no match.
                    signatureMatched = false;
                }
                if (signatureMatched) {
                    installed = true;
                }
            }
            // A missing package makes getPackageInfo throw NameNotFoundException, which the outer
            // catch turns into purchased = false.
            purchaseState.purchased = installed;
        } catch (Throwable e) {
            purchaseState.purchased = false;
        }
        if (purchaseState.purchased) {
            Bundle bundle = new Bundle();
            bundle.putString("model", Build.MODEL);
            if (canShowAds()) {
                try {
                    // The bundle carries only the device model, and the event is sent only when
                    // canShowAds() holds.
                    FirebaseAnalytics.getInstance(this).a(bundle, "app_gad_installed"); // logs an analytics event
                } catch (Throwable e) {
                }
            }
            // The skip event is logged only when isPurchased() also reports true, on top of the
            // signature match above.
            if (PurchaseState.instance.isPurchased()) {
                Bundle skipBundle = new Bundle();
                skipBundle.putString("model", Build.MODEL);
                if (canShowAds()) {
                    try {
                        FirebaseAnalytics.getInstance(this).a(skipBundle, "app_gad_skip_ad");
                    } catch (Throwable e) {
                    }
                }
            }
        }
        long requestTime = AdCommonUtils.lastRequestTime;
        long currentTimeMillis = System.currentTimeMillis();
        long lastShownTime = AdTimer.getLastShownTime(this);
        // Enabled when a stored request time has been reached, or when at least 1,200,000 ms (20
        // minutes) have passed since AdTimer's last shown time. For example, a last shown time of
        // 1,000,000 and a current time of 2,300,000 give a gap of 1,300,000, so the flag turns on.
        // A time of 0 disables its branch.
        AdCommonUtils.adReleaseEnabled = (requestTime > 0 && currentTimeMillis >= requestTime) || (lastShownTime > 0 && currentTimeMillis - lastShownTime >= 1200000);
        if (AdCommonUtils.adReleaseEnabled) {
            useLoadTimeout();
        }
        // Checks the AdMob application id meta-data
        boolean hasMetaData = false;
        String applicationId = null;
        try {
            // Without GET_META_DATA, metaData is null.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                    hasMetaData = true;
                }
            }
        } catch (Throwable e) {
            applicationId = null;
            hasMetaData = false;
        }
        // The check below runs when there is no meta-data bundle or when the id is empty.
        if (!hasMetaData || !HashUtils.isNonEmpty(applicationId)) {
            boolean mobileAdsPresent = false;
            try {
                // If the Mobile Ads library is not packaged, referencing MobileAds.class throws
                // NoClassDefFoundError, which leaves the flag false. If the class loads, the
                // comparison is true.
                mobileAdsPresent = MobileAds.class != null;
            } catch (Throwable e) {
            }
            if (mobileAdsPresent) {
                throw new IllegalStateException("The tag com.google.android.gms.ads.APPLICATION_ID not found in AndroidManifest. Please check the tag <meta-data android:name=\"com.google.android.gms.ads.APPLICATION_ID\" android:value=\"***\" /> before release it.");
            }
        }
    }

    @Override
    public void initAds() {
        AdInitializer.init(this);
        loadAds();
    }

    @Override
    public final void onAdDismissed(boolean forced) {
        // A dismissal that is not forced, while isAdAllowed() holds, skips SDK setup. Forced
        // dismissals, or dismissals when ads are not allowed, go on to initialize.
        if (!forced && isAdAllowed()) {
            return;
        }
        if (!this.adShown.getAndSet(true)) {
            AdApplication.initAdSdks(this);
        }
    }

    @Override
    public List<AdNetwork> createAdSources() {
        return AdNetwork.getDefaultNetworks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final List<AdNetwork> getAdSources() {
        // Final, but it delegates to the overridable createAdSources, so subclasses change the
        // list there.
        return createAdSources();
    }

    @Override
    public void scheduleAdLoad() {
        postAdTask(new TaskRunner(this, 6));
    }

    @Override
    public final boolean isSplashAllowedFlag() {
        // Fixed at false for this class and its subclasses, because the method is final.
        return false;
    }
}
