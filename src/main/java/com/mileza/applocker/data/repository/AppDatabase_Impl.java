/*
 * Implements the database declared by AppDatabase. It supplies the open helper that creates, drops
 * and validates the four tables, the change tracker that watches them, and DAO objects created on
 * demand. When the helper opens a database, onOpen stores it on this instance, starts change
 * tracking and then runs each registered callback in order. validateSchema compares each table's
 * expected columns with what the file holds and reports the first table that differs. Each DAO
 * getter creates its implementation at most once per database instance, under a lock on this
 * object.
 */
package com.mileza.applocker.data.repository;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppItemDao;
import unnamed.AppItemDaoImpl;
import unnamed.ChangeTracker;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.MediaLoaderCallback;
import unnamed.MileZaDao;
import unnamed.MileZaQueries;
import unnamed.OpenHelper;
import unnamed.ReportDao;
import unnamed.ReportDaoImpl;
import unnamed.SchemaMigration;
import unnamed.SqlDatabase;
import unnamed.SubjectFactory;
import unnamed.TableSchema;
import unnamed.ThemeDao;
import unnamed.ThemeDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is null until its getter first runs; volatile lets the unlocked check in the
     * getter see a DAO published by another thread.
     */
    public volatile AppItemDaoImpl appDao;

    public volatile MileZaDao mediaDao;

    public volatile ReportDaoImpl reportDao;

    public volatile ThemeDaoImpl themeDao;

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        final DatabaseOpenHelper _openCallback = new DatabaseOpenHelper(config, new DatabaseOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SqlDatabase db) {
                // tbl_apps is keyed by the package text, so a second row with the same _pkg
                // conflicts on the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_apps` (`_pkg` TEXT NOT NULL, `_app_name` TEXT, `_locked` INTEGER NOT NULL, PRIMARY KEY(`_pkg`))");
                // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row for a new one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `media_vault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `pathCurrent` TEXT, `newPath` TEXT, `size` INTEGER NOT NULL, `Single` TEXT, `timeModified` INTEGER NOT NULL, `timeOpen` INTEGER NOT NULL, `Duration` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkg` TEXT, `image` TEXT, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `image_preview` TEXT, `image_background` TEXT, `color_background` INTEGER NOT NULL, `color_click` INTEGER NOT NULL, `color_select` INTEGER NOT NULL, `select` INTEGER NOT NULL, `default` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The string stored in the master row with id 42 is the same string passed as the
                // first identity to the helper below, so changing one without the other makes them
                // disagree.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8f15e8382cc674ff4964483c533903a')");
            }

            @Override
            public void onOpen(SqlDatabase db) {
                // The database is assigned before initChangeTracker and the callbacks run, so they
                // find it already set on this instance.
                AppDatabase_Impl.this.database = db;
                AppDatabase_Impl.this.initChangeTracker(db);
                // callbacks may be null when none were registered, and the loop is then skipped.
                if (AppDatabase_Impl.this.callbacks != null) {
                    // The size is read once before the loop, so callbacks run in list order and
                    // one added during the loop is not reached.
                    int _size = AppDatabase_Impl.this.callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void dropAllTables(SqlDatabase db) {
                // Only the four entity tables are dropped; the master table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `tbl_apps`");
                db.execSQL("DROP TABLE IF EXISTS `media_vault`");
                db.execSQL("DROP TABLE IF EXISTS `report`");
                db.execSQL("DROP TABLE IF EXISTS `theme`");
            }

            @Override
            public void onCreate(SqlDatabase db) {
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
                SubjectFactory.prepareMigration(db);
            }

            @Override
            public DatabaseOpenHelper.ValidationResult validateSchema(SqlDatabase db) {
                final HashMap<String, TableSchema.Column> _columnsTblApps = new HashMap<String, TableSchema.Column>(3);
                // In each Column, the first number is 1 only for the primary-key column, and the
                // boolean is true exactly for the columns declared NOT NULL in createAllTables.
                // For example, _pkg is 1 and true, while _app_name is 0 and false.
                _columnsTblApps.put("_pkg", new TableSchema.Column(1, "_pkg", "TEXT", null, true, 1));
                _columnsTblApps.put("_app_name", new TableSchema.Column(0, "_app_name", "TEXT", null, false, 1));
                _columnsTblApps.put("_locked", new TableSchema.Column(0, "_locked", "INTEGER", null, true, 1));
                final HashSet _foreignKeysTblApps = new HashSet(0);
                final HashSet _indicesTblApps = new HashSet(0);
                final TableSchema _infoTblApps = new TableSchema("tbl_apps", _columnsTblApps, _foreignKeysTblApps, _indicesTblApps);
                final TableSchema _existingTblApps = TableSchema.read(db, "tbl_apps");
                if (!_infoTblApps.equals(_existingTblApps)) {
                    return new DatabaseOpenHelper.ValidationResult(false, "tbl_apps(com.mileza.applocker.model.AppItem).\n"
                            + " Expected:\n" + _infoTblApps + "\n"
                            + " Found:\n" + _existingTblApps);
                }
                // Ten entries, matching the ten columns in the media_vault CREATE statement.
                // HashMap keys are case sensitive, so Single and Duration keep their capitals
                // here.
                final HashMap<String, TableSchema.Column> _columnsMileZa = new HashMap<String, TableSchema.Column>(10);
                _columnsMileZa.put("id", new TableSchema.Column(1, "id", "INTEGER", null, true, 1));
                _columnsMileZa.put("name", new TableSchema.Column(0, "name", "TEXT", null, false, 1));
                _columnsMileZa.put("pathCurrent", new TableSchema.Column(0, "pathCurrent", "TEXT", null, false, 1));
                _columnsMileZa.put("newPath", new TableSchema.Column(0, "newPath", "TEXT", null, false, 1));
                _columnsMileZa.put("size", new TableSchema.Column(0, "size", "INTEGER", null, true, 1));
                _columnsMileZa.put("Single", new TableSchema.Column(0, "Single", "TEXT", null, false, 1));
                _columnsMileZa.put("timeModified", new TableSchema.Column(0, "timeModified", "INTEGER", null, true, 1));
                _columnsMileZa.put("timeOpen", new TableSchema.Column(0, "timeOpen", "INTEGER", null, true, 1));
                _columnsMileZa.put("Duration", new TableSchema.Column(0, "Duration", "INTEGER", null, true, 1));
                _columnsMileZa.put("type", new TableSchema.Column(0, "type", "INTEGER", null, true, 1));
                final HashSet _foreignKeysMileZa = new HashSet(0);
                final HashSet _indicesMileZa = new HashSet(0);
                final TableSchema _infoMileZa = new TableSchema("media_vault", _columnsMileZa, _foreignKeysMileZa, _indicesMileZa);
                final TableSchema _existingMileZa = TableSchema.read(db, "media_vault");
                if (!_infoMileZa.equals(_existingMileZa)) {
                    return new DatabaseOpenHelper.ValidationResult(false, "media_vault(com.mileza.applocker.model.MileZa).\n"
                            + " Expected:\n" + _infoMileZa + "\n"
                            + " Found:\n" + _existingMileZa);
                }
                final HashMap<String, TableSchema.Column> _columnsReport = new HashMap<String, TableSchema.Column>(5);
                _columnsReport.put("id", new TableSchema.Column(1, "id", "INTEGER", null, true, 1));
                _columnsReport.put("pkg", new TableSchema.Column(0, "pkg", "TEXT", null, false, 1));
                _columnsReport.put("image", new TableSchema.Column(0, "image", "TEXT", null, false, 1));
                _columnsReport.put("time", new TableSchema.Column(0, "time", "INTEGER", null, true, 1));
                _columnsReport.put("read", new TableSchema.Column(0, "read", "INTEGER", null, true, 1));
                final HashSet _foreignKeysReport = new HashSet(0);
                final HashSet _indicesReport = new HashSet(0);
                final TableSchema _infoReport = new TableSchema("report", _columnsReport, _foreignKeysReport, _indicesReport);
                final TableSchema _existingReport = TableSchema.read(db, "report");
                if (!_infoReport.equals(_existingReport)) {
                    return new DatabaseOpenHelper.ValidationResult(false, "report(com.mileza.applocker.model.Report).\n"
                            + " Expected:\n" + _infoReport + "\n"
                            + " Found:\n" + _existingReport);
                }
                final HashMap<String, TableSchema.Column> _columnsTheme = new HashMap<String, TableSchema.Column>(9);
                _columnsTheme.put("id", new TableSchema.Column(1, "id", "INTEGER", null, true, 1));
                _columnsTheme.put("type", new TableSchema.Column(0, "type", "INTEGER", null, true, 1));
                _columnsTheme.put("image_preview", new TableSchema.Column(0, "image_preview", "TEXT", null, false, 1));
                _columnsTheme.put("image_background", new TableSchema.Column(0, "image_background", "TEXT", null, false, 1));
                _columnsTheme.put("color_background", new TableSchema.Column(0, "color_background", "INTEGER", null, true, 1));
                _columnsTheme.put("color_click", new TableSchema.Column(0, "color_click", "INTEGER", null, true, 1));
                _columnsTheme.put("color_select", new TableSchema.Column(0, "color_select", "INTEGER", null, true, 1));
                // select and default are SQL keywords; the backticks in the CREATE statement let
                // them be used as column names.
                _columnsTheme.put("select", new TableSchema.Column(0, "select", "INTEGER", null, true, 1));
                _columnsTheme.put("default", new TableSchema.Column(0, "default", "INTEGER", null, true, 1));
                final HashSet _foreignKeysTheme = new HashSet(0);
                final HashSet _indicesTheme = new HashSet(0);
                final TableSchema _infoTheme = new TableSchema("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
                final TableSchema _existingTheme = TableSchema.read(db, "theme");
                if (!_infoTheme.equals(_existingTheme)) {
                    return new DatabaseOpenHelper.ValidationResult(false, "theme(com.mileza.applocker.model.Theme).\n"
                            + " Expected:\n" + _infoTheme + "\n"
                            + " Found:\n" + _existingTheme);
                }
                // Reached only when all four tables matched.
                return new DatabaseOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate() {
            }
        }, "c8f15e8382cc674ff4964483c533903a", "3fd456b5dd0336b7992dd96bfec0109a");
        final Context _context = config.context;
        final String _name = config.name;
        final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The configured factory creates the concrete helper from the context, the file name and
        // the callback built above.
        return config.openHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final ChangeTracker createChangeTracker() {
        // There are no shadow tables or views, so both maps are empty and the tracker is given
        // just the four named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new ChangeTracker(this, _shadowTablesMap, _viewTables, "tbl_apps","media_vault","report","theme");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO maps to an empty list, so none of them needs a type converter.
        _typeConvertersMap.put(AppItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(MileZaQueries.class, Collections.emptyList());
        _typeConvertersMap.put(ReportDao.class, Collections.emptyList());
        _typeConvertersMap.put(ThemeDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends MediaLoaderCallback>> getAutoMigrationSpecs() {
        final HashSet<Class<? extends MediaLoaderCallback>> _autoMigrationSpecs = new HashSet<Class<? extends MediaLoaderCallback>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final List<SchemaMigration> getAutoMigrations(final LinkedHashMap autoMigrationSpec) {
        // No automatic migrations are returned, whatever spec map is passed.
        return Arrays.asList();
    }

    @Override
    public final AppItemDao getAppDao() {
        // The fast path reads the volatile field without locking. Only when it is null does the
        // caller lock this instance and check again, so two threads racing on first use still
        // share one AppItemDaoImpl.
        if (appDao != null) {
            return appDao;
        } else {
            synchronized(this) {
                if(appDao == null) {
                    appDao = new AppItemDaoImpl(this);
                }
                return appDao;
            }
        }
    }

    @Override
    public final MileZaQueries getMediaDao() {
        // Same double-checked creation as getAppDao, for the media DAO; the report and theme
        // getters below follow it too.
        if (mediaDao != null) {
            return mediaDao;
        } else {
            synchronized(this) {
                if(mediaDao == null) {
                    mediaDao = new MileZaDao(this);
                }
                return mediaDao;
            }
        }
    }

    @Override
    public final ReportDao getReportDao() {
        if (reportDao != null) {
            return reportDao;
        } else {
            synchronized(this) {
                if(reportDao == null) {
                    reportDao = new ReportDaoImpl(this);
                }
                return reportDao;
            }
        }
    }

    @Override
    public final ThemeDao getThemeDao() {
        if (themeDao != null) {
            return themeDao;
        } else {
            synchronized(this) {
                if(themeDao == null) {
                    themeDao = new ThemeDaoImpl(this);
                }
                return themeDao;
            }
        }
    }
}
