/*
 * Shows a picker for photos, videos or music and returns the chosen file paths, either to the
 * caller as RESULT_OK or forwarded to a follow-up activity named in the launch extras. onCreate
 * reads the options from the intent, pairs a loader with an adapter by MEDIA_TYPES, and fills the
 * grid and the bucket list from the loader callbacks. Taps arrive through onItemClick and onClick;
 * single picks and the Done button are handed to callback objects passed to showAdWithCallback,
 * while finishWithResult builds the outgoing result. Selection state lives in mediaAdapter
 * (selectedPaths, selectionMode, maxSelect), and request codes 1001 to 1007 tie each started
 * activity or permission request to its branch in onActivityResult or onRequestPermissionsResult.
 */
package androidx.appcompat.mediapicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.CleverAdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import unnamed.BucketAdapter;
import unnamed.Bucket;
import unnamed.CameraItem;
import unnamed.MediaItem;
import unnamed.AdCommonUtils;
import unnamed.MusicLoader;
import unnamed.UriUtils;
import unnamed.AnalyticsLogger;
import unnamed.MediaLoader;
import unnamed.MediaPickerStrings;
import unnamed.DeviceCapabilities;
import unnamed.SelectableListAdapter;
import unnamed.HashUtils;
import unnamed.IdRes;
import unnamed.ImageLoader;
import unnamed.DrawableRes;
import unnamed.RequestManager;
import unnamed.OptionClickListener;
import unnamed.OpenAppSettingsListener;
import unnamed.ColumnCalculator;
import unnamed.RequestOptions;
import unnamed.MediaPickerAdapter;
import unnamed.MusicAdapter;
import unnamed.PhotoAdapter;
import unnamed.VideoAdapter;
import unnamed.PickerPermissionChecker;
import unnamed.VideoLoader;
import unnamed.MediaPlayerHolder;
import unnamed.PermissionRequester;
import unnamed.MediaLoaderCallback;
import unnamed.LayoutRes;
import unnamed.ActivityStateUtils;

/**
 * Listens to item taps from both the grid adapter and the bucket adapter, and to clicks on the
 * toolbar views; onItemClick tells the two adapters apart by whether the bucket list is visible.
 */
public class MediaPickerActivity extends CleverAdActivity implements SelectableListAdapter.ItemClickListener, View.OnClickListener {
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    public final ColumnCalculator columnCalculator = new ColumnCalculator();

    public RecyclerView gridView;
    public MediaPickerAdapter mediaAdapter;
    public BucketAdapter bucketAdapter;

    /**
     * Sent as the clear_cache extra with every result; set true when the user confirms clearing
     * the selection and reset to false when a follow-up activity returns its own selection under
     * request 1006.
     */
    public boolean clearCache;

    public RecyclerView listView;

    public View progressBar;
    public TextView recentlyView;

    public View multiCheckView;
    public View moreView;
    public View exitView;
    public View closeView;
    public TextView doneView;

    /**
     * Span count for the grid; set in onCreate from COLUMN_COUNT or the computed default and
     * recomputed on configuration change for the photo and video grids.
     */
    public int columnCount = 0;
    /**
     * Fallback for MAX_COUNT; the value only reaches mediaAdapter.maxSelect when it is between 1
     * and 100, but any value above 1 shows the multi-check button.
     */
    public int maxCount = 15;
    /**
     * Taken from MEDIA_TYPES and limited to 1..3: 2 selects videos, 3 music and 1 photos; any
     * other value finishes the activity in onCreate.
     */
    public int mediaTypes;
    public boolean showCamera;
    public boolean showMultiSelected;
    public boolean finishAfterPick;
    public Class<?> singleResultClass;
    public Class<?> multiResultClass;
    public Class<?> optionClass;
    /**
     * Compared against IdRes.mp_open_file and IdRes.mp_open_storage; while it matches neither, the
     * more button builds the option chooser dialog instead of opening a source directly.
     */
    public int pickOption;

    /**
     * Target of the last camera capture; it is set before the camera intent starts and is kept
     * through the saved state registry, so request 1005 can still find it if the activity is
     * recreated meanwhile.
     */
    public File cameraFile;
    /**
     * Index of the bucket whose items fill the grid, compared with bucketAdapter.selectedIndex to
     * skip reloading when the same bucket is tapped again.
     */
    public int selectedBucket;

    @Override
    public final void onItemClick(int position, View view) {
        // A visible bucket list means the tap came from bucketAdapter, so this branch handles the
        // bucket choice and never treats the position as a media item.
        boolean bucketShown = listView != null && listView.getVisibility() == View.VISIBLE;
        if (bucketShown) {
            setViewVisibility(View.GONE, listView);
            int previousBucket = selectedBucket;
            // Both the field and the local take the adapter's index; the grid is rebuilt only when
            // it differs from the previous bucket, e.g. 0 then 2 reloads, while 2 then 2 just
            // hides the list.
            int newBucket = selectedBucket = bucketAdapter.selectedIndex;
            if (previousBucket != newBucket) {
                Object object = bucketAdapter.getItem(position);
                if (object instanceof Bucket) {
                    Bucket bucket = (Bucket) object;
                    ArrayList<MediaItem> items = bucket.items;
                    // An empty bucket leaves the grid and the title as they were, even though
                    // selectedBucket has already moved to it.
                    if (AdCommonUtils.isListNotEmpty(items)) {
                        recentlyView.setText(bucket.name);
                        // Both adapter calls pass false and refresh runs once afterwards, so the
                        // grid redraws after the whole swap rather than per step.
                        mediaAdapter.clearItems(false);
                        mediaAdapter.addItems(items, false);
                        mediaAdapter.refresh();
                        if (showCamera) {
                            // camera entry always sits at the top of the grid
                            int size = mediaAdapter.items.size();
                            mediaAdapter.items.add(0, new CameraItem());
                            // Notifies only if the add actually grew the list, keeping the
                            // adapter's count and the RecyclerView in step.
                            if (mediaAdapter.items.size() > size) {
                                mediaAdapter.notifyItemRangeInserted(0, 1);
                            }
                        }
                    }
                }
            }
            return;
        }

        // Checked before the item is even looked up, so at the limit every tap in the grid, the
        // camera entry included, only shows the toast with maxSelect.
        if (mediaAdapter.maxReached) {
            AnalyticsLogger.showToast(this, getString(
                    MediaPickerStrings.mp_max_media_select,
                    mediaAdapter.maxSelect
            ));
            return;
        }

        Object object = mediaAdapter.getItem(position);
        if (object instanceof CameraItem) {
            try {
                String[] permissions;
                // The permission set depends on both the device level and the app's target level:
                // only when both are Android 13 or later is READ_MEDIA_IMAGES asked; otherwise the
                // legacy storage pair is used. A target level that can't be read counts as 0,
                // which picks the legacy set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    int targetVersion;
                    try {
                        targetVersion = getApplicationInfo().targetSdkVersion;
                    } catch (Throwable tr) {
                        targetVersion = 0;
                    }
                    if (targetVersion >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES
                        };
                    } else {
                        permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                    }
                } else {
                    permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                }
                // Checked in order: no camera hardware gives a toast; all permissions held opens
                // the camera; when needsRationale is true the system request 1007 is made;
                // otherwise a non-cancellable dialog offers a settings button handled by
                // OpenAppSettingsListener.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    AnalyticsLogger.showToast(MediaPickerStrings.mp_camera_not_supported, this);
                } else if (PickerPermissionChecker.hasPermissions(this, permissions)) {
                    openCamera();
                } else if (PickerPermissionChecker.needsRationale(this, permissions)) {
                    PermissionRequester.request(this, permissions, 1007);
                } else {
                    new WeakAlertDialog.Builder(this)
                            .setTitle(MediaPickerStrings.mp_dialog_title_permissions)
                            .setMessage(MediaPickerStrings.mp_dialog_message_grant_settings)
                            .setCancelable(false)
                            .setPositiveButton(MediaPickerStrings.mp_dialog_button_settings, new OpenAppSettingsListener(this))
                            .show();
                }
            } catch (Throwable tr) {
                // Any failure in the permission checks is only printed, so the tap can end with
                // nothing visible.
                tr.printStackTrace();
            }
        } else {
            // In selection mode the tap picks nothing here; only the counter is refreshed from
            // selectedPaths. Outside it, a media item is picked at once as a single path.
            if (mediaAdapter.selectionMode)
                updateDoneText();
            else if (object instanceof MediaItem) {
                MediaItem item = (MediaItem) object;
                addPickedPath(item.path);
            }
        }
    }

    /**
     * Long presses are accepted from both adapters but have no effect.
     */
    @Override
    public final void onItemLongClick(int position, View view) {

    }

    public final void openCamera() {
        try {
            // Captures go to a temp folder under the app's internal files directory; a failing
            // mkdirs is ignored here and only shows up when FileProvider or the camera launch
            // fails in the outer catch.
            File temp = new File(getFilesDir(), "temp");
            try {
                if (!temp.exists())
                    temp.mkdirs();
            } catch (Throwable ignored) {
            }
            // Naming by the current time in milliseconds gives each capture its own file.
            String name = System.currentTimeMillis() + ".jpg";
            cameraFile = new File(temp, name);
            // FileProvider resolves this authority against a provider declared in the manifest and
            // throws IllegalArgumentException if none matches or the file lies outside its
            // configured paths; that exception reaches the catch and shows the not-supported
            // toast.
            String authority = getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(this, authority, cameraFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The grant flags give the camera app temporary read and write access to the content
            // URI, which is how it can write into this app's private folder.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The result comes back as request 1005, which reads cameraFile rather than the
            // returned intent.
            startActivityForResult(intent, 1005);
        } catch (Throwable tr) {
            AnalyticsLogger.showToast(MediaPickerStrings.mp_camera_not_supported, this);
            tr.printStackTrace();
        }
    }

    /**
     * Null or empty paths are ignored. A single path is wrapped in a one-item list and delivered
     * through SinglePickCallback, which finishes it as a single pick.
     */
    public final void addPickedPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            showAdWithCallback(new SinglePickCallback(this, list), reachedShowThreshold(5));
        }
    }

    public final void finishWithResult(ArrayList<String> list, boolean singleSelect) {
        // An empty or null list returns without setting any result or finishing, leaving the
        // picker open.
        if (list == null || list.isEmpty()) {
            return;
        }

        Intent resultIntent = new Intent();
        resultIntent.putStringArrayListExtra("output", list);
        resultIntent.putExtra("clear_cache", clearCache);
        // A single pick forwards to singleResultClass and a multi pick to multiResultClass. If that
        // class is null, the list goes back to the caller as RESULT_OK.
        boolean goNext = false;
        if (singleSelect) {
            if (singleResultClass != null) {
                resultIntent.setClass(this, singleResultClass);
                goNext = true;
            }
        } else {
            if (multiResultClass != null) {
                resultIntent.setClass(this, multiResultClass);
                goNext = true;
            }
        }
        // Forwarding starts request 1006 so the next activity can send an edited selection back;
        // the picker stays open under it unless FINISH_ACTIVITY was set. Example: a single pick
        // with singleResultClass null sets RESULT_OK and finishes; with it set and finishAfterPick
        // false, the picker remains underneath.
        if (goNext) {
            startActivityForResult(resultIntent, 1006);
            if (finishAfterPick) {
                finish();
            }
        } else {
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-OK result is ignored except code 2, which this activity passes on unchanged
        // and then finishes, so code 2 from a forwarded screen also closes the picker and reaches
        // its caller.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 2) {
                setResult(2);
                finish();
            }
            return;
        }

        switch (requestCode) {
            // Codes 1001 to 1003 come from external pickers and 1004 from the option activity;
            // each returns a URI that UriUtils turns into a path, and a null or empty path is
            // dropped by addPickedPath.
            case 1001:
            case 1002:
            case 1003:
            case 1004: {
                if (data != null) {
                    String filePath = UriUtils.getPath(this, data.getData());
                    addPickedPath(filePath);
                }

                break;
            }
            case 1005: {
                // A cancelled or failed capture leaves no file, so nothing happens; an existing
                // file becomes a single pick outside selection mode or joins the selection inside
                // it.
                if (cameraFile != null && cameraFile.exists()) {
                    if (mediaAdapter.selectionMode) {
                        String taken = cameraFile.getPath();
                        // Guarded so the same path is not counted twice in the selection.
                        if (!mediaAdapter.selectedPaths.contains(taken)) {
                            mediaAdapter.selectedPaths.add(taken);
                        }

                        // insert right after the camera entry
                        MediaItem takenItem = new MediaItem(
                                cameraFile.hashCode(),
                                0,
                                cameraFile.length(),
                                cameraFile.getPath()
                        );
                        int size = mediaAdapter.items.size();
                        // Index 1 places the shot after the camera entry at index 0, which is
                        // present because this request only starts from a tap on that entry.
                        mediaAdapter.items.add(1, takenItem);
                        if (mediaAdapter.items.size() > size) {
                            mediaAdapter.notifyItemRangeInserted(1, 1);
                        }
                        updateDoneText();

                        // The new shot is also prepended to the currently shown bucket, so it is
                        // still listed after switching to another bucket and back; then only that
                        // bucket row is redrawn.
                        Object object = bucketAdapter.getItem(bucketAdapter.selectedIndex);
                        if (object instanceof Bucket) {
                            Bucket bucket = (Bucket) object;
                            String path = cameraFile.getPath();
                            if (bucket.items != null) {
                                boolean exists;
                                // The existence check is repeated on the path itself; a blank path
                                // or a failing check counts as missing and skips the bucket
                                // insert.
                                if (path != null && path.trim().length() > 0) {
                                    try {
                                        exists = new File(path).exists();
                                    } catch (Throwable tr) {
                                        exists = false;
                                    }
                                } else {
                                    exists = false;
                                }
                                if (exists) {
                                    bucket.items.add(0, new MediaItem(
                                            cameraFile.hashCode(),
                                            0,
                                            cameraFile.length(),
                                            path
                                    ));
                                }
                            }
                            bucketAdapter.notifyItemChanged(bucketAdapter.selectedIndex);
                        }
                    } else {
                        addPickedPath(cameraFile.getPath());
                    }
                }

                break;
            }
            case 1006: {
                if (data != null) {
                    // A returned list replaces the whole selection, so paths removed in the next
                    // screen are also unselected here.
                    ArrayList<String> list = data.getStringArrayListExtra("output");
                    if (list != null) {
                        clearCache = false;
                        mediaAdapter.selectedPaths.clear();
                        mediaAdapter.setSelected(list);
                        mediaAdapter.refresh();
                        updateDoneText();
                    }
                }

                break;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back first closes the bucket list; in selection mode with items selected it asks
            // before clearing; with nothing selected it leaves selection mode unless
            // SHOW_MULTI_SELECTED is set, in which case the activity goes back normally. Any
            // failure falls back to the default back action.
            if (listView != null && listView.getVisibility() == View.VISIBLE) {
                setViewVisibility(View.GONE, listView);
            } else {
                if (mediaAdapter.selectionMode) {
                    if (mediaAdapter.selectedPaths.size() > 0) {
                        showUncheckDialog();
                    } else if (!showMultiSelected) {
                        resetSelection();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Throwable tr) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdRes.mp_text_done) {
            // Done sends the whole selection through SelectionDoneCallback. A single selected path
            // counts as a single pick there.
            showAdWithCallback(new SelectionDoneCallback(this, mediaAdapter.selectedPaths), reachedShowThreshold(5));
        } else if (id == IdRes.mp_close) {
            // Same rules as back in selection mode, except that the last case finishes directly.
            if (mediaAdapter.selectedPaths.size() > 0) {
                showUncheckDialog();
            } else if (!showMultiSelected) {
                resetSelection();
            } else {
                finish();
            }
        } else if (id == IdRes.mp_multi_check) {
            // Swaps the browse toolbar (multi-check, more, exit) for the selection toolbar (done,
            // close) before enabling selection mode; resetSelection reverses exactly these five
            // views.
            setViewVisibility(View.VISIBLE, doneView);
            setViewVisibility(View.VISIBLE, closeView);
            setViewVisibility(View.GONE, multiCheckView);
            setViewVisibility(View.GONE, moreView);
            setViewVisibility(View.GONE, exitView);
            mediaAdapter.setSelectionMode(true);
        } else if (id == IdRes.mp_more_pick) {
            if (pickOption == IdRes.mp_open_file || pickOption == IdRes.mp_open_storage) {
                showOpenOptions();
            } else {
                // The skip box is reset to unchecked every time the chooser is built; one
                // OptionClickListener handles both source rows and the box, and is given the box
                // and the dialog.
                View contentView = getLayoutInflater().inflate(LayoutRes.mp_dialog_layout_option_picker, null, false);
                View openFileView = contentView.findViewById(IdRes.mp_open_file);
                View openStorageView = contentView.findViewById(IdRes.mp_open_storage);
                CheckedTextView checkedTextView = contentView.findViewById(IdRes.mp_skip);
                checkedTextView.setChecked(false);
                setViewVisibility(View.VISIBLE, checkedTextView);

                WeakAlertDialog dialog = new WeakAlertDialog.Builder(this)
                        .setTitle(MediaPickerStrings.mp_text_open_from)
                        .setView(contentView)
                        .create();

                OptionClickListener listener = new OptionClickListener(this, checkedTextView, dialog);
                openFileView.setOnClickListener(listener);
                openStorageView.setOnClickListener(listener);
                checkedTextView.setOnClickListener(listener);
                dialog.show();
            }
        } else if (id == IdRes.mp_recently) {
            // Toggles the bucket list; while it is visible, item taps are routed to bucket
            // handling in onItemClick.
            boolean shown = listView != null && listView.getVisibility() == View.VISIBLE;
            setViewVisibility(shown ? View.GONE : View.VISIBLE, listView);
        } else if (id == IdRes.mp_exit) {
            onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Music uses a linear list, so only the photo and video grids get a new span count; the
        // instanceof check leaves any other layout manager untouched.
        if (gridView != null && mediaTypes != 3) {
            RecyclerView.LayoutManager layoutManager = gridView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                columnCount = ColumnCalculator.computeColumnCount(this, newConfig);
                ((GridLayoutManager) layoutManager).setSpanCount(columnCount);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The photo file is kept across a recreation while the camera app is open.
        Bundle savedCamera = getSavedStateRegistry().consumeRestoredStateForKey("cameraFile");
        if (savedCamera != null) {
            cameraFile = (File) savedCamera.getSerializable("cameraFile");
        }
        // The provider runs on each state save and stores whatever cameraFile holds at that
        // moment, null included.
        getSavedStateRegistry().registerSavedStateProvider("cameraFile", () -> {
            Bundle state = new Bundle();
            state.putSerializable("cameraFile", cameraFile);
            return state;
        });
        Intent intent = getIntent();
        Bundle optionBundle = intent != null ? intent.getExtras() : null;
        mediaTypes = optionBundle != null ? optionBundle.getInt("MEDIA_TYPES", 0) : 0;
        // A missing extras bundle gives 0 and finishes here, so later lines use optionBundle
        // without a null check. Returning early also leaves mediaAdapter null, which onPause and
        // onDestroy check for.
        if (mediaTypes <= 0 || mediaTypes > 3) {
            finish();
            return;
        }

        setContentView(LayoutRes.mp_activity_media_picker);

        recentlyView = findViewById(IdRes.mp_recently);

        multiCheckView = findViewById(IdRes.mp_multi_check);
        moreView = findViewById(IdRes.mp_more_pick);
        exitView = findViewById(IdRes.mp_exit);
        closeView = findViewById(IdRes.mp_close);
        doneView = findViewById(IdRes.mp_text_done);

        exitView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        multiCheckView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        recentlyView.setOnClickListener(this);

        listView = findViewById(IdRes.mp_recycler_listView);
        gridView = findViewById(IdRes.mp_recycler_gridView);
        progressBar = findViewById(IdRes.mp_progress_bar);

        boolean tablet = DeviceCapabilities.isTablet(this);
        Resources resources = getResources();
        int defaultCount;
        // Falls back to 4 columns on tablets and 3 otherwise when resources are missing; the
        // COLUMN_COUNT extra overrides either result.
        if (resources == null) {
            defaultCount = tablet ? 4 : 3;
        } else {
            defaultCount = ColumnCalculator.computeColumnCount(this, resources.getConfiguration());
        }
        columnCount = defaultCount;
        columnCount = optionBundle.getInt("COLUMN_COUNT", defaultCount);
        maxCount = optionBundle.getInt("MAX_COUNT", maxCount);
        showCamera = optionBundle.getBoolean("SHOW_CAMERA");
        showMultiSelected = optionBundle.getBoolean("SHOW_MULTI_SELECTED");
        finishAfterPick = optionBundle.getBoolean("FINISH_ACTIVITY");
        boolean showSerial = optionBundle.getBoolean("NUMBER_SELECTED");
        // These extras must be Class objects put as Serializable; a value of another type makes
        // the cast throw.
        singleResultClass = (Class<?>) optionBundle.getSerializable("CLASS_NAME_1");
        multiResultClass = (Class<?>) optionBundle.getSerializable("CLASS_NAME_2");
        optionClass = (Class<?>) optionBundle.getSerializable("CLASS_NAME_3");
        ArrayList<String> selected = optionBundle.getStringArrayList("SELECTED_ITEMS");

        // One request manager obtained for the application context is shared by the grid adapter
        // and the bucket adapter.
        RequestManager manager = com.bumptech.glide.GlideRequestManagers.with(getApplicationContext());
        MediaLoader mediaLoader;
        // Each media type gets its own loader, layout manager, adapter and placeholder; the bucket
        // adapter class is the same in all three but receives that type's placeholder options.
        if (mediaTypes == 2) {
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableRes.mp_ic_placeholder_movie)
                    .error(DrawableRes.mp_ic_placeholder_movie)
                    .centerCrop().build();

            mediaLoader = new VideoLoader(this, androidx.loader.app.LoaderManager.getInstance(this));

            gridView.setLayoutManager(new WrapGridLayoutManager(this, columnCount));

            mediaAdapter = new VideoAdapter(this, manager, options);
            bucketAdapter = new BucketAdapter(this, manager, options);
        } else if (mediaTypes == 3) {
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableRes.mp_ic_placeholder_music)
                    .error(DrawableRes.mp_ic_placeholder_music)
                    .centerCrop().build();

            mediaLoader = new MusicLoader(this, androidx.loader.app.LoaderManager.getInstance(this));

            gridView.setLayoutManager(new WrapLinearLayoutManager(this));

            mediaAdapter = new MusicAdapter(this, manager, options);
            bucketAdapter = new BucketAdapter(this, manager, options);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableRes.mp_ic_placeholder_photo)
                    .error(DrawableRes.mp_ic_placeholder_photo)
                    .centerCrop().build();

            mediaLoader = new ImageLoader(this, androidx.loader.app.LoaderManager.getInstance(this));

            gridView.setLayoutManager(new GridLayoutManager(this, columnCount));

            mediaAdapter = new PhotoAdapter(this, manager, options);
            bucketAdapter = new BucketAdapter(this, manager, options);
        }
        mediaAdapter.numberSelected = showSerial;
        mediaAdapter.refresh();
        mediaAdapter.setSelectionEnabled(true);
        // Values outside 1..100 leave the adapter's own maxSelect; e.g. 200 keeps that default
        // limit but still shows multi-check, since it is above 1.
        if (maxCount > 0 && maxCount < 101) {
            mediaAdapter.maxSelect = maxCount;
        }
        // The preselection from SELECTED_ITEMS is handed to the adapter before any items are
        // loaded; a missing extra passes null.
        mediaAdapter.setSelected(selected);
        mediaAdapter.itemClickListener = this;
        gridView.setHasFixedSize(true);
        gridView.setAdapter(mediaAdapter);

        setViewVisibility(maxCount > 1 ? View.VISIBLE : View.GONE, multiCheckView);
        
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setHasFixedSize(true);
        listView.setAdapter(bucketAdapter);
        bucketAdapter.itemClickListener = this;

        // The progress bar stays until the first of the two loader callbacks arrives.
        setViewVisibility(View.VISIBLE, progressBar);
        mediaLoader.load(new MediaLoaderCallback(null) {

            @Override
            public final void onMediaLoaded(ArrayList<MediaItem> items) {
                setViewVisibility(View.GONE, progressBar);
                if (AdCommonUtils.isListNotEmpty(items)) {
                    // The camera entry is added only while the grid is empty, so a later load call
                    // appends items after it without a second entry.
                    if (mediaAdapter.getItemCount() == 0 && showCamera) {
                        mediaAdapter.addItem(new CameraItem(), true);
                    }
                    mediaAdapter.addItems(items, true);
                }
            }

            @Override
            public final void onBucketsLoaded(ArrayList<Bucket> buckets) {
                setViewVisibility(View.GONE, progressBar);
                if (AdCommonUtils.isListNotEmpty(buckets)) {
                    // Buckets are replaced rather than appended on each callback.
                    bucketAdapter.clearItems(false);
                    bucketAdapter.addItems(buckets, false);
                    bucketAdapter.refresh();
                }
            }
        });
        // Shows the count of any preselected paths against maxSelect before the user acts.
        updateDoneText();

        // SHOW_MULTI_SELECTED opens straight into selection mode by running the multi-check click.
        if (showMultiSelected) {
            onClick(multiCheckView);
        }

        FrameAdLayout frameAdLayout = findViewById(IdRes.mp_ad_container);
        if (frameAdLayout != null) {
            showDefaultAd(frameAdLayout);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early on a bad MEDIA_TYPES.
        if (mediaAdapter != null) {
            mediaAdapter.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mediaAdapter != null) {
            // A position of -1 means nothing is playing. holder.state is set to 2 only if the
            // player was actually playing, but the adapter row is set to 2 in either case.
            int playingPosition = mediaAdapter.playingPosition;
            if (playingPosition > -1) {
                MediaPlayerHolder holder = mediaAdapter.playerHolder;
                MediaPlayer player = holder.player;
                if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            holder.player.pause();
                            holder.state = 2;
                        }
                    } catch (Throwable ignored) {
                    }
                }
                mediaAdapter.setPlayState(playingPosition, 2);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Skipped once the activity is destroyed, since openCamera would start an activity from
        // it.
        if (!ActivityStateUtils.isActivityDestroyed(this)) {
            if (requestCode == 1007) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Stores 1 under a key hashed from "p" followed by the requested names joined
                    // without separators, written whether or not the user granted them.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    StringBuilder key = new StringBuilder("p");
                    for (String permission : permissions) {
                        key.append(permission);
                    }
                    prefs.edit().putInt(HashUtils.hash(key.toString()), 1).apply();
                }
                boolean granted = false;
                // An empty results array, as from an interrupted request, counts as denied;
                // otherwise every entry must be granted before the camera opens.
                if (grantResults.length >= 1) {
                    granted = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                }
                if (granted) {
                    openCamera();
                }
            }
        }
    }

    /**
     * Reverses the multi-check toolbar swap and drops all selected paths, then refreshes the
     * counter to zero.
     */
    public final void resetSelection() {
        setViewVisibility(View.VISIBLE, moreView);
        setViewVisibility(View.VISIBLE, exitView);
        setViewVisibility(View.VISIBLE, multiCheckView);
        setViewVisibility(View.GONE, closeView);
        setViewVisibility(View.GONE, doneView);
        mediaAdapter.selectedPaths.clear();
        mediaAdapter.setSelectionMode(false);
        updateDoneText();
    }

    public final void showOpenOptions() {
        if (pickOption == IdRes.mp_open_file) {
            // Request 1004 goes to optionClass when given, else to OptionPickerActivity, passing
            // the media type along.
            Intent intent = new Intent(this, optionClass != null ? optionClass : OptionPickerActivity.class);
            intent.putExtra("MEDIA_TYPES", mediaTypes);
            startActivityForResult(intent, 1004);
        } else if (pickOption == IdRes.mp_open_storage) {
            // Audio picks by content URI with ACTION_PICK and no MIME type; video and image use a
            // bare ACTION_PICK carrying only the type.
            if (mediaTypes == 2) {
                startPick(null, "video/*", 1002);
            } else if (mediaTypes == 3) {
                startPick(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*", 1003);
            } else {
                startPick(null, "image/*", 1001);
            }
        }
    }

    public final void startPick(Uri intentUri, String mimeType, int requestCode) {
        Intent intent;
        // With a URI the MIME type is unused on this first attempt and applies only to the
        // fallback.
        if (intentUri != null)
            intent = new Intent(Intent.ACTION_PICK, intentUri);
        else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType(mimeType);
        }

        try {
            startActivityForResult(intent, requestCode);
        } catch (Throwable error) {
            // When no app handles ACTION_PICK, ACTION_GET_CONTENT with the same request code is
            // tried; if that also fails nothing is shown.
            try {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType(mimeType);
                startActivityForResult(intent, requestCode);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void showUncheckDialog() {
        new WeakAlertDialog.Builder(this).setTitle(MediaPickerStrings.mp_title_uncheck)
                .setMessage(MediaPickerStrings.mp_message_uncheck)
                .setNegativeButton(MediaPickerStrings.mp_button_cancel, null)
                .setPositiveButton(MediaPickerStrings.mp_button_uncheck, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Confirming sets clearCache so the next result carries clear_cache true;
                        // with SHOW_MULTI_SELECTED the picker stays in selection mode with an
                        // empty selection instead of leaving it.
                        clearCache = true;
                        if (!showMultiSelected) {
                            resetSelection();
                        } else {
                            mediaAdapter.selectedPaths.clear();
                            mediaAdapter.setSelectionMode(true);
                            updateDoneText();
                        }
                    }
                })
                .show();
    }

    public final void updateDoneText() {
        // Formats the done label from the selected count and the limit, e.g. 3 and 15; any
        // formatting or view error is ignored, so the label keeps its previous text.
        int size = mediaAdapter.selectedPaths.size();
        int max = mediaAdapter.maxSelect;
        try {
            doneView.setText(getString(
                    MediaPickerStrings.mp_text_done,
                    size,
                    max
            ));
        } catch (Throwable ignored) {
        }
    }

}
