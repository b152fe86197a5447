/*
 * Supplies the app list as LiveData and adds newly found launchable apps to the database. loadApps
 * keeps its first answer in items, and the repository keeps the DAO LiveData it loads, so later
 * calls reuse the same object. refreshCache runs on AppDatabase.executor: it reads the stored
 * package names from tbl_apps, lists the launcher activities, and inserts only the packages not
 * yet stored. The inserted rows then reach the observers of the lists that loadApps returns.
 */
package com.mileza.applocker.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mileza.applocker.data.repository.AppDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AppItem;
import unnamed.AppRepository;
import unnamed.SqlQuery;

public class AppViewModel extends AndroidViewModel {
    public final AppRepository repository;
    public LiveData<List<AppItem>> items;

    public AppViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    // Loads once and reuses the LiveData cached in the repository
    public final LiveData<List<AppItem>> loadApps(int type) {
        // The type is read only on the first call; after that items is returned whatever type is
        // passed.
        if (this.items == null) {
            // Type 2 loads every app; any other value loads the filtered list, with the flag true
            // only for type 1.
            if (type == 2) {
                if (this.repository.allApps == null) {
                    this.repository.allApps = this.repository.appDao.loadAll();
                }
                this.items = this.repository.allApps;
            } else {
                // Types 0 and 1 share repository.filteredApps, so the flag comes from whichever of
                // them loads first.
                if (this.repository.filteredApps == null) {
                    this.repository.filteredApps = this.repository.appDao.loadFiltered(type == 1);
                }
                this.items = this.repository.filteredApps;
            }
        }
        return this.items;
    }

    /**
     * Scans the launchable apps again and adds the ones tbl_apps does not know yet; the table
     * change then reaches the observers of the app lists.
     */
    public final void refreshCache() {
        final Context context = getApplication();
        // Any failure in the scan or the insert is caught and dropped, and nothing is reported
        // back to the caller.
        AppDatabase.executor.execute(() -> {
            try {
                // Holds the stored names and also the names taken in this scan, so a package with
                // several launcher activities is added once.
                HashSet<String> known = new HashSet<>();
                Cursor cursor = AppDatabase.getDatabase(context)
                        .query(SqlQuery.obtain(0, "SELECT _pkg FROM tbl_apps"));
                try {
                    while (cursor.moveToNext()) {
                        known.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ArrayList<AppItem> added = new ArrayList<>();
                for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                    String packageName = info.activityInfo.packageName;
                    // The app's own package is never listed. known.add returns false for a name
                    // that is already stored or already taken, e.g. a second launcher activity of
                    // the same package.
                    if (packageName.equals(context.getPackageName()) || !known.add(packageName)) {
                        continue;
                    }
                    AppItem item = new AppItem();
                    item.packageName = packageName;
                    item.label = String.valueOf(info.loadLabel(packageManager));
                    added.add(item);
                }
                // Called even when added is empty, in which case nothing new is written.
                repository.appDao.insertAll(added);
            } catch (Throwable ignored) {
            }
        });
    }
}
