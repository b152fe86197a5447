/*
 * Static helpers for the vault tests. device() registers external storage and sets the
 * all-files-access app-op, and deviceFile() writes real files there. mediaStore() installs a fake
 * "media" provider that answers from the MEDIA map. row() forces a layout so a RecyclerView row
 * exists, rows() reads the vault table off the main thread, and next() reads started intents.
 * settle() alternates real sleeps with main-looper idling, so background results posted to the
 * main thread get delivered. MEDIA is static and outlives a test, so callers clear it with reset()
 * in teardown.
 */
package com.mileza.applocker.activity.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/** Files, MediaStore rows and looper steps the vault tests share. */
public final class VaultTestSupport {
    private VaultTestSupport() {
    }

    /** A device with shared storage; the app holds all-files access or not. */
    public static Application device(boolean allFilesAccess) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers an external storage directory, so deviceFile() has a shared-storage root to
        // write under.
        ShadowEnvironment.addExternalDir("emulated");
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package. MODE_IGNORED,
        // rather than allowed, is the case where the app lacks all-files access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        return app;
    }

    public static void reset() {
        MEDIA.clear();
    }

    public static void settle() throws InterruptedException {
        // Fifteen rounds of a 30 ms real sleep followed by 3 s of fake main-looper time, about 450
        // ms of wall time per call. The sleeps give background threads time to post their results,
        // and each idle runs what they posted plus tasks delayed up to 3 s.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /** A file with some bytes in the device's shared storage. */
    public static File deviceFile(String relative) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        // Creates folders such as Pictures under the storage root. The result is not checked, so a
        // folder that already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds its own relative path as bytes, so every file is non-empty:
            // "Pictures/a.jpg" writes 14 bytes.
            out.write(relative.getBytes());
        }
        return file;
    }

    /**
     * Keyed by the queried Uri. It is shared by every provider registered below and persists
     * across tests until reset() clears it.
     */
    private static final Map<Uri, File[]> MEDIA = new HashMap<>();

    /** MediaStore answers the given files for a query of uri, with the columns the loaders read. */
    public static void mediaStore(Uri uri, File... files) {
        // Each call registers a new provider for the "media" authority, but all of them read
        // MEDIA, so files registered earlier for other uris are still answered.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri u, String[] projection, String selection, String[] args, String order) {
                // projection, selection, args and order are all ignored, so every query for u
                // returns all of that uri's files, in the order they were given.
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_size", "date_added",
                        "bucket_id", "bucket_display_name", "duration", "_display_name", "title", "artist",
                        "mime_type", "date_modified"});
                // ids start at 1 and both dates are 1000 - id, so the first file is the newest:
                // 999, then 998, and so on.
                long id = 1;
                for (File file : MEDIA.getOrDefault(u, new File[0])) {
                    // bucket_id is the hash of the parent folder's name, so files in one folder
                    // share a bucket. Every row reports duration 3000 and mime audio/mpeg,
                    // whatever the file is.
                    String folder = file.getParentFile().getName();
                    cursor.addRow(new Object[]{id, file.getPath(), file.length(), 1000 - id, folder.hashCode(),
                            folder, 3000, file.getName(), file.getName(), "artist", "audio/mpeg", 1000 - id});
                    id++;
                }
                return cursor;
            }

            @Override
            public String getType(Uri u) {
                return null;
            }

            @Override
            public Uri insert(Uri u, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri u, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri u, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // Storing a second set of files under the same uri replaces the first.
        MEDIA.put(uri, files);
    }

    public static View row(RecyclerView list, int position) {
        // Measures and lays the list out at a fixed 1080 by 4000 so its rows get bound. If no row
        // is bound at the position, findViewHolderForAdapterPosition gives null and itemView
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The media_vault rows, read off the main thread as the database requires. */
    @SuppressWarnings("unchecked")
    public static List<MileZa> rows() throws Exception {
        // Runs the DAO read on a new single-thread executor and blocks on get(). The cast expects
        // getAll to return MileZa rows.
        return (List<MileZa>) Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getMediaDao().getAll()).get();
    }

    /** The screen an activity started last, or null. */
    public static Intent next(Activity activity) {
        // Each call consumes one started intent, so a second call returns the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
