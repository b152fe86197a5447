/*
 * Runs a media store query through the loader manager, then scans the returned cursor on one
 * shared background thread. Subclasses choose the Uri, the columns, the loader id and the scan
 * task. load stores the callback and starts the loader, and onLoadFinished hands the cursor to a
 * TaskRunner. QueryTask groups rows into folders keyed by folder id and posts item batches to the
 * main thread, where they reach whichever callback the loader holds at that moment.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queries the media store through the loader manager and scans the rows off the main thread with
 * TaskRunner; items are handed to the callback in batches, then the folders.
 */
public abstract class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Static and single-threaded, so scans from every loader run one at a time, in the order they
     * were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final LoaderManager loaderManager;
    /**
     * Bound to the main looper, so everything publish posts reaches the callback on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each load call replaces it; posted results read it only when they run, so they go to the
     * latest callback.
     */
    public MediaLoaderCallback callback;

    public MediaLoader(Context context, LoaderManager loaderManager) {
        this.context = context;
        this.loaderManager = loaderManager;
    }

    public abstract Uri contentUri();

    public abstract String[] projection();

    /** The TaskRunner kind that scans this loader's rows. */
    public abstract int scanKind();

    public abstract QueryTask newQueryTask(Cursor cursor);

    public final void load(MediaLoaderCallback callback) {
        this.callback = callback;
        // scanKind doubles as the loader id. initLoader reuses an existing loader with that id,
        // and if that loader already has a cursor it delivers it again, which starts another scan.
        loaderManager.initLoader(scanKind(), null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // There is no selection, so every row of contentUri comes back, newest date_added first.
        return new CursorLoader(context, contentUri(), projection(), null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor starts no scan, and the callback hears nothing.
        if (cursor != null) {
            executor.execute(new TaskRunner(newQueryTask(cursor), scanKind()));
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** One scan of a cursor: reads its columns and collects the rows into folders. */
    public static class QueryTask {
        public final MediaLoader owner;
        public final Cursor cursor;
        public final String allFolderName = "All";
        /**
         * LinkedHashMap keeps folders in the order they are first seen; since rows arrive newest
         * first, each folder's place follows its newest item.
         */
        public final LinkedHashMap<String, Bucket> folders = new LinkedHashMap<>();

        public QueryTask(MediaLoader owner, Cursor cursor) {
            this.owner = owner;
            this.cursor = cursor;
        }

        public final int getColumnIndex(String column) {
            return cursor.getColumnIndex(column);
        }

        public final String getString(String column) {
            int index = cursor.getColumnIndex(column);
            // A missing column yields null here and 0 in getLong, so absent columns never throw
            // inside a scan.
            return index > -1 ? cursor.getString(index) : null;
        }

        public final long getLong(String column) {
            int index = cursor.getColumnIndex(column);
            return index > -1 ? cursor.getLong(index) : 0;
        }

        /**
         * A folder is created the first time its folderId appears, and its name is taken only
         * then; later rows with the same id but a different name keep the first name.
         */
        public final void addToFolder(String folderId, String folderName, long mediaId, String path, long size, long duration) {
            Bucket bucket = folders.get(folderId);
            if (bucket == null) {
                bucket = new Bucket(folderId, folderName);
                folders.put(folderId, bucket);
            }
            bucket.items.add(new MediaItem(mediaId, duration, size, path));
        }

        public final void publish(final ArrayList<MediaItem> items) {
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The same list object is handed over, so the scan must not change it after
                    // publishing.
                    owner.callback.onMediaLoaded(items);
                }
            });
        }
    }

    /** Posted when a scan ends: hands the folders to the callback. */
    public static final class FinishTask implements Runnable {
        public final QueryTask task;

        public FinishTask(QueryTask task) {
            this.task = task;
        }

        @Override
        public final void run() {
            // Copies the folder values into a new list in map order, so the callback does not hold
            // the map's live view.
            task.owner.callback.onBucketsLoaded(new ArrayList<>(task.folders.values()));
        }
    }
}
