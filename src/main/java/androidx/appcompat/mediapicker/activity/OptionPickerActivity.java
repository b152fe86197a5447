/*
 * Browses device folders for files of one media type (images, video or audio, chosen by an Intent
 * extra) and passes a tapped media file to showAdWithCallback with a FileSelectedAction. The
 * activity and its nested FileListLoader share two static fields: currentFile, the folder being
 * shown, and rootPath, the parent of the starting folder. Taps and back presses change currentFile
 * and then call loadFiles, which runs the loader. The loader reads the folder in the background,
 * caches the sorted list by path and delivers it to onLoaded, which refills the adapter and the
 * title. onDestroy clears both statics and destroys the loader.
 */
package androidx.appcompat.mediapicker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.CleverAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.app.SimpleLoaderCallbacks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BackgroundDataLoader;
import unnamed.DataLoader;
import unnamed.DrawableRes;
import unnamed.FileComparator;
import unnamed.FileListAdapter;
import unnamed.FileSelectedAction;
import unnamed.HashUtils;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MediaFileFilter;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.RequestOptionsBuilder;
import unnamed.SelectableListAdapter;
import unnamed.StorageStrings;

/**
 * Serves as the click listener for the back button and the adapter rows, and as the loader
 * callback that creates the loader and receives its file lists.
 */
public class OptionPickerActivity extends CleverAdActivity implements View.OnClickListener, SelectableListAdapter.OnItemClickListener,
        SimpleLoaderCallbacks<ArrayList<File>> {

    /**
     * Lower-case suffixes matched by hasMediaExtension; type 3 uses this list, type 2 the video
     * list and type 1 the image list.
     */
    public static final List<String> audioExtensions = Arrays.asList(".mp3", ".flac", ".aac", ".wav", ".m4a", ".ogg", ".oga", ".3gp", ".wma");
    public static final List<String> videoExtensions = Arrays.asList(".mp4", ".flv", ".avi", ".wmv", ".mkv", ".mov", ".mpg", ".mpeg", ".ogv");
    public static final List<String> imageExtensions = Arrays.asList(".jpeg", ".png", ".jpg");

    /**
     * Media type from the launching Intent, kept in 1..3 by onCreate; it selects both the
     * extension list and the placeholder icon.
     */
    public int mediaTypes;

    public TextView titleView;
    public SelectableListAdapter adapter;

    /**
     * Parent path of the starting folder; a folder whose parent equals it is the top level and
     * gets no "up" row.
     */
    public static String rootPath;
    /**
     * Folder currently listed; it is static so the nested loader can read it, and onDestroy clears
     * it.
     */
    public static File currentFile;

    /**
     * True only when both statics are set and the current folder's parent path equals rootPath;
     * e.g. start /storage/emulated/0 gives rootPath /storage/emulated, so the start folder itself
     * counts as the root.
     */
    public static boolean isAtRoot() {
        if (currentFile == null || rootPath == null) {
            return false;
        }
        final String parentPath = currentFile.getParent();
        return !TextUtils.isEmpty(parentPath) && parentPath.equals(rootPath);
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onItemLongClick(final int position, final View view) {
        // do nothing
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final File item = (File) adapter.getItem(position);
        boolean shouldReloadData = false;
        if (item != null) {
            final String fileName = item.getName();
            // Anything without a matching extension, such as a folder, is treated as a place to
            // navigate into.
            if (!FileListLoader.hasMediaExtension(mediaTypes, fileName)) {
                // Entry 0 is the "up" entry unless the root is shown
                if (position == 0 && !isAtRoot()) {
                    // Row 0 below the root is the current folder itself, added by
                    // loadInBackground, so tapping it moves up one level.
                    currentFile = item.getParentFile();
                } else {
                    currentFile = item;
                }

                shouldReloadData = true;
            } else {
                // A media file does not trigger a reload; it goes to a FileSelectedAction through
                // the ad call.
                showAdWithCallback(new FileSelectedAction(this, item), reachedShowThreshold(5));
            }
        }
        if (shouldReloadData) {
            loadFiles();
        }
    }

    @Override
    public final DataLoader<ArrayList<File>> createLoader() {
        return new FileListLoader(getApplicationContext(), mediaTypes);
    }

    @Override
    public final void onLoaded(final ArrayList<File> data) {
        // A null or empty result leaves the current rows and title untouched, so an empty read
        // keeps the last listing on screen.
        final int size = data != null ? data.size() : 0;
        if (size > 0) {
            final SelectableListAdapter adapter = this.adapter;
            if (adapter != null) {
                try {
                    // Rows are replaced, not merged, and the title then shows the path of the
                    // folder just loaded; any exception thrown here is swallowed.
                    adapter.clearItems(true);
                    adapter.addItems(data, true);

                    if (currentFile != null) {
                        titleView.setText(currentFile.getPath());
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public final void loadFiles() {
        final LoaderManager loaderManager = LoaderManager.getInstance(this);
        // The first call creates the loader; later calls restart it so it reads the new
        // currentFile instead of returning its previous result.
        if (loaderManager.getLoader(FileListLoader.LOADER_ID) == null) {
            loaderManager.initLoader(FileListLoader.LOADER_ID, null, this);
        } else {
            loaderManager.restartLoader(FileListLoader.LOADER_ID, null, this);
        }
    }

    @Override
    public final void onBackPressed() {
        // At the top level, back leaves the activity; below it, back moves to the parent folder
        // and reloads, so the activity stays open.
        if (isAtRoot()) {
            super.onBackPressed();
        } else if (currentFile != null) {
            currentFile = currentFile.getParentFile();
            loadFiles();
        }
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == IdRes.mp_back) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Bundle bundle = intent != null ? intent.getExtras() : null;
        // A missing Intent or extra yields 0, which the range check then rejects.
        mediaTypes = bundle != null ? bundle.getInt(FileListLoader.MEDIA_TYPES, 0) : 0;

        // Only 1, 2 and 3 have extension lists and icons, so any other value closes the activity
        // before a layout is set.
        if (mediaTypes <= 0 || mediaTypes > 3) {
            finish();
            return;
        }
        setContentView(LayoutRes.mp_activity_option_picker);

        titleView = findViewById(IdRes.mp_title);
        findViewById(IdRes.mp_back).setOnClickListener(this);

        final RecyclerView recyclerView = findViewById(IdRes.mp_recycler_listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        final RequestManager requestManager = com.bumptech.glide.GlideRequestManagers.with(getApplicationContext());
        RequestOptions requestOptions;
        // Placeholder, error and fallback all use the icon for the chosen type, so rows without a
        // thumbnail still show what kind of file they hold.
        if (mediaTypes == 3) {
            final RequestOptionsBuilder<RequestOptions> builder = new RequestOptions();
            requestOptions = (RequestOptions) builder
                    .placeholder(DrawableRes.mp_ic_music_note_black_24dp)
                    .error(DrawableRes.mp_ic_music_note_black_24dp)
                    .fallback(DrawableRes.mp_ic_music_note_black_24dp)
                    .centerCrop()
                    .dontAnimate()
                    .autoClone();
        } else if (mediaTypes == 2) {
            final RequestOptionsBuilder<RequestOptions> builder = new RequestOptions();
            requestOptions = (RequestOptions) builder
                    .placeholder(DrawableRes.mp_ic_movie_black_24dp)
                    .error(DrawableRes.mp_ic_movie_black_24dp)
                    .fallback(DrawableRes.mp_ic_movie_black_24dp)
                    .centerCrop()
                    .dontAnimate()
                    .autoClone();
        } else {
            final RequestOptionsBuilder<RequestOptions> builder = new RequestOptions();
            requestOptions = (RequestOptions) builder
                    .placeholder(DrawableRes.mp_ic_photo_size_select_actual_black_24dp)
                    .error(DrawableRes.mp_ic_photo_size_select_actual_black_24dp)
                    .fallback(DrawableRes.mp_ic_photo_size_select_actual_black_24dp)
                    .centerCrop()
                    .dontAnimate()
                    .autoClone();
        }
        final FileListAdapter adapter = new FileListAdapter(this, requestManager, requestOptions, mediaTypes) {
        };
        this.adapter = adapter;
        // Rows are not selectable; this activity acts on plain taps and ignores long presses.
        adapter.setSelectable(false);
        adapter.itemClickListener = this;

        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // External storage is used only when its state matches an entry of StorageStrings.values
        // and, from API M up to below TIRAMISU, the permission named by another entry is granted;
        // otherwise the app cache folder is the fallback.
        File startDirectory = null;
        final String[] storageValues = StorageStrings.values;
        if (storageValues[2].equals(android.os.Environment.getExternalStorageState())) {
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || checkCallingOrSelfPermission(storageValues[1]) == PackageManager.PERMISSION_GRANTED) {
                startDirectory = new File(android.os.Environment.getExternalStorageDirectory(), "");
            }
        }

        // The fallback also covers an external folder that is missing and cannot be created.
        if (startDirectory == null || (!startDirectory.exists() && !startDirectory.mkdirs())) {
            startDirectory = getCacheDir();
        }

        OptionPickerActivity.currentFile = startDirectory;
        // The root is the parent of the start folder, so the start folder is the top level and a
        // back press there finishes the activity.
        rootPath = startDirectory.getParent();

        if (OptionPickerActivity.currentFile != null) {
            titleView.setText(OptionPickerActivity.currentFile.getPath());
        }

        // Must run after both statics are set, because onStartLoading delivers null when either is
        // missing.
        loadFiles();

        final FrameAdLayout adLayout = findViewById(IdRes.mp_ad_container);
        if (adLayout != null) {
            showDefaultAd(adLayout);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the statics keeps a later instance or a still-running load from reusing this
        // activity's folder.
        rootPath = null;
        currentFile = null;
        LoaderManager.getInstance(this).destroyLoader(FileListLoader.LOADER_ID);
    }

    /**
     * Loads the entries of currentFile off the main thread and caches each non-empty list under
     * its folder path in this loader instance.
     */
    public static final class FileListLoader extends BackgroundDataLoader<ArrayList<File>> {

        /**
         * Fixed id under which loadFiles and onDestroy find this loader in the activity's
         * LoaderManager.
         */
        private static final int LOADER_ID = 32;

        public final ConcurrentHashMap<String, ArrayList<File>> cache;

        public final int mediaType;

        public static final String MEDIA_TYPES = "MEDIA_TYPES";

        public FileListLoader(final Context context, final int type) {
            super(context);
            cache = new ConcurrentHashMap<>();
            mediaType = type;
        }

        /**
         * Case-insensitive suffix test against the list for the given type; e.g. "Song.MP3" with
         * type 3 becomes "song.mp3", which ends with ".mp3", so it returns true. A null name or a
         * type outside 1..3 returns false.
         */
        public static boolean hasMediaExtension(final int mediaType, final String fileName) {
            boolean result = false;

            if (fileName != null) {
                final String normalizedFileName = fileName.toLowerCase();
                final List<String> extensions;
                if (mediaType == 1) {
                    extensions = imageExtensions;
                } else if (mediaType == 2) {
                    extensions = videoExtensions;
                } else if (mediaType == 3) {
                    extensions = audioExtensions;
                } else {
                    extensions = null;
                }
                if (extensions != null) {
                    for (String extension : extensions) {
                        if (normalizedFileName.endsWith(extension)) {
                            result = true;
                            break;
                        }
                    }
                }
            }

            return result;
        }

        @Override
        public final void onStartLoading() {
            // With no folder set, null is delivered, and onLoaded() then keeps the current rows.
            if (currentFile == null || rootPath == null) {
                deliverResult(null);
            } else {
                // A non-empty cached list for this folder is delivered at once; otherwise
                // forceLoad starts loadInBackground.
                final ArrayList<File> list = cache.get(currentFile.getAbsolutePath());
                if (list == null || list.isEmpty()) {
                    forceLoad();
                } else {
                    deliverResult(list);
                }
            }
        }

        @Override
        public final ArrayList<File> loadInBackground() {
            ArrayList<File> files = new ArrayList<>();
            // The folder is read once, so a folder change or close during the load cannot mix two
            // folders or meet a cleared field.
            final File folder = currentFile;
            if (folder == null) {
                return files;
            }

            // listFiles returns null for a folder it cannot read or a path that is not a
            // directory, which leaves the list empty.
            final File[] sourceFiles = folder.listFiles(new MediaFileFilter(this));
            if (sourceFiles != null && sourceFiles.length > 0) {
                files = new ArrayList<>(Arrays.asList(sourceFiles));
            }

            // Sorting happens before the folder entry is inserted, so the "up" row stays at index
            // 0 whatever order the comparator gives.
            Collections.sort(files, new FileComparator(0));

            // Below the root the current directory is shown first as the "up" entry
            if (!HashUtils.areEqual(folder.getParent(), rootPath)) {
                files.add(0, folder);
            }

            // Empty lists are not cached, so onStartLoading reads such a folder again on the next
            // load.
            if (!files.isEmpty()) {
                cache.put(folder.getPath(), files);
            }

            return files;
        }
    }
}
