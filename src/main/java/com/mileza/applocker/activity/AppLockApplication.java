/*
 * Sets up the application: it applies a user-chosen locale to the base context and, on the first
 * launch only, seeds the theme database with twenty built-in themes. A stored boolean
 * "KEY_INSTALL_FIRST" records that seeding has run. Each theme points at a webp file under the
 * app's assets, with its URL built by buildAssetUrl. Each group of themes is inserted on a
 * background executor when onCreate runs on the main thread, or directly otherwise.
 */
package com.mileza.applocker.activity;

import android.content.Context;

import androidx.appcompat.app.AdApplication;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.Theme;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DeviceCapabilities;
import unnamed.LocaleStore;
import unnamed.LocaleUtils;
import unnamed.LockSettings;
import unnamed.AppRepository;
import unnamed.ThemeInsertTask;

public class AppLockApplication extends AdApplication {

    public static String buildAssetUrl(int index, String folder) {
        return String.format(Locale.ENGLISH, "file:///android_asset/%s/%d.webp", folder, index);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The stored locale is applied to the context before super receives it, so resources
        // resolve in the chosen language; with none stored the system locale is kept.
        if (LocaleStore.hasCustomLocale(context)) {
            LocaleUtils.applyLocale(context, LocaleStore.getLocale(context));
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        var preferenceStore = LockSettings.getInstance(this);
        if (!preferenceStore.getBoolean("KEY_INSTALL_FIRST")) {
            // The flag is written before the inserts, so a later launch skips seeding even if an
            // insert below fails.
            preferenceStore.putBoolean("KEY_INSTALL_FIRST", true);
            var repository = new AppRepository(this);
            var defaultThemes = new ArrayList<Theme>();
            // Ten type-1 themes built from pattern assets 29 to 38.
            defaultThemes.add(new Theme(1, buildAssetUrl(29, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(30, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(31, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(32, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(33, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(34, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(35, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(36, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(37, "pattern")));
            defaultThemes.add(new Theme(1, buildAssetUrl(38, "pattern")));
            if (DeviceCapabilities.isMainThread()) {
                // On the main thread the insert is handed to the database executor; off it, the
                // insert runs here and any error is ignored.
                AppDatabase.executor.execute(new ThemeInsertTask(20, repository, defaultThemes));
            } else
                try {
                    repository.themeDao.insertAll(defaultThemes);
                } catch (Throwable ignore) {
                }
            // A fresh list, so the list already handed to the pattern insert is not altered by the
            // pin themes.
            defaultThemes = new ArrayList<Theme>();
            // Ten type-0 themes built from pin assets 1 to 10.
            defaultThemes.add(new Theme(0, buildAssetUrl(1, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(2, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(3, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(4, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(5, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(6, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(7, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(8, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(9, "pin")));
            defaultThemes.add(new Theme(0, buildAssetUrl(10, "pin")));
            if (DeviceCapabilities.isMainThread()) {
                AppDatabase.executor.execute(new ThemeInsertTask(20, repository, defaultThemes));
            } else
                try {
                    repository.themeDao.insertAll(defaultThemes);
                } catch (Throwable ignore) {
                }
        }
    }
}
