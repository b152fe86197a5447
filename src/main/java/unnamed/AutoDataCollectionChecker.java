/*
 * Decides whether in-app messaging may collect data automatically by checking three sources in
 * order: an auto_init entry in the SHARED_PREF preferences, then the
 * IS_AUTOMATIC_DATA_COLLECTION_ENABLED manifest meta-data key, then enabledFlag. enabledFlag
 * starts from the app's data-collection default, and the constructor passes this checker to a
 * DataCollectionListener subscribed on the registrar. Every lookup reads appProvider.app again and
 * calls checkNotDeleted before touching its context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoDataCollectionChecker {

    public FirebaseAppHolder appProvider;
    private static final String SHARED_PREF = "com.google.firebase.inappmessaging";
    private static final String IS_AUTOMATIC_DATA_COLLECTION_ENABLED =
            "firebase_inapp_messaging_auto_data_collection_enabled";
    private static final String AUTO_INIT = "auto_init";
    /**
     * Fallback value, returned when neither the preferences nor the manifest hold a setting.
     */
    public AtomicBoolean enabledFlag;

    public AutoDataCollectionChecker(FirebaseAppInstance firebaseApp, FirebaseAppHolder appProvider,
            DataCollectionRegistrar dataCollectionRegistrar) {
        this.appProvider = appProvider;
        this.enabledFlag = new AtomicBoolean(firebaseApp.isDataCollectionDefaultEnabled());
        dataCollectionRegistrar.subscribe(
                new DataCollectionListener(this));
    }

    /**
     * Returns whether automatic data collection for in-app messaging is enabled. The shared
     * preferences value wins, then the manifest meta-data, then the app's default.
     */
    public final boolean isDataCollectionEnabled() {
        FirebaseAppInstance app = appProvider.app;
        app.checkNotDeleted();
        Context appContext = (Application) app.applicationContext;
        // Get shared preferences
        if (appContext
                .getSharedPreferences(SHARED_PREF, 0)
                .contains(AUTO_INIT)) {
            FirebaseAppInstance prefsApp = appProvider.app;
            prefsApp.checkNotDeleted();
            SharedPreferences sharedPreferences = ((Application) prefsApp.applicationContext)
                    .getSharedPreferences(SHARED_PREF, 0);
            // The key is tested again on a fresh preferences handle. If it is gone, the result is
            // true, which matches the getBoolean default.
            return sharedPreferences.contains(AUTO_INIT)
                    ? sharedPreferences.getBoolean(AUTO_INIT, true)
                    : true;
        }

        // The first manifest pass only records whether the key exists; its value is read in the
        // second lookup below.
        boolean hasManifestFlag = false;
        FirebaseAppInstance manifestApp = appProvider.app;
        manifestApp.checkNotDeleted();
        Context manifestContext = (Application) manifestApp.applicationContext;
        // NameNotFoundException is swallowed, which leaves hasManifestFlag false so the result
        // falls back to enabledFlag.
        try {
            PackageManager packageManager = manifestContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        manifestContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey(IS_AUTOMATIC_DATA_COLLECTION_ENABLED)) {
                        hasManifestFlag = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (hasManifestFlag) {
            boolean enabled = true;
            FirebaseAppInstance flagApp = appProvider.app;
            flagApp.checkNotDeleted();
            Context flagContext = (Application) flagApp.applicationContext;
            try {
                PackageManager packageManager = flagContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            flagContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey(IS_AUTOMATIC_DATA_COLLECTION_ENABLED)) {
                            // Bundle.getBoolean yields false when the key holds a non-boolean
                            // value.
                            enabled = applicationInfo.metaData.getBoolean(IS_AUTOMATIC_DATA_COLLECTION_ENABLED);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Stays true if the second lookup fails or no longer finds the key.
            return enabled;
        }

        return enabledFlag.get();
    }
}
