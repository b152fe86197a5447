/*
 * Declares the app's database with four DAO accessors and hands out one shared instance, created
 * on first request under the name apps_locker. The builder is set to rebuild the database
 * destructively instead of requiring a migration, and it registers a callback whose onOpen is
 * empty. A fixed pool of two threads is kept as a static field.
 */
package com.mileza.applocker.data.repository;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppItemDao;
import unnamed.BaseDatabase;
import unnamed.DbBuilderFactory;
import unnamed.MileZaQueries;
import unnamed.ReportDao;
import unnamed.SqlDatabase;
import unnamed.ThemeDao;

public abstract class AppDatabase extends BaseDatabase {

    public abstract AppItemDao getAppDao();

    public abstract MileZaQueries getMediaDao();

    public abstract ReportDao getReportDao();

    public abstract ThemeDao getThemeDao();

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * instance.
     */
    public static volatile AppDatabase instance;
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static final BaseDatabase.Callback callback = new BaseDatabase.Callback() {
        @Override
        public final void onOpen(SqlDatabase db) {
        }
    };

    /**
     * The outer check returns an existing instance straight away, and the inner check under the
     * class lock lets only the first caller build it.
     */
    public static synchronized AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the shared instance does not hold on to
                    // whichever activity first asked for it.
                    BaseDatabase.Builder builder = DbBuilderFactory.newBuilder(context.getApplicationContext(),
                            AppDatabase.class, "apps_locker");
                    // Rebuild the database instead of failing when no migration is available
                    builder.requireMigration = false;
                    builder.allowDestructiveMigration = true;
                    builder.callbacks.add(callback);
                    instance = (AppDatabase) builder.build();
                }
            }
        }
        return instance;
    }
}
