/*
 * Moves files into the vault, records them as MileZa rows and serves the vault lists. insertVault
 * checks the file, measures the play time for types 0 and 1, moves the file with VaultFileUtils,
 * and then stores a record that holds both the old and the new path. The insert runs on
 * AppDatabase.executor when called from the main thread and runs inline otherwise. Deletes go to
 * this class's own two-thread pool.
 */
package com.mileza.applocker.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DeviceCapabilities;
import unnamed.SignalUtils;
import unnamed.MileZaTask;
import unnamed.FileValidator;
import unnamed.AppRepository;
import unnamed.SwitchRunnable;
import unnamed.VaultFileUtils;

public class MileZaViewModel extends AndroidViewModel {
    /**
     * Static, so every instance shares these two threads, and two deletes can run at the same
     * time.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final AppRepository repository;
    public boolean nextNameSortDescending = false, nextNumberSortDescending = false, isSorted = false;
    public int folderSortMode = 0;
    public int sortMode = 0;
    public final MutableLiveData<ArrayList<MileZa>> results = new MutableLiveData<>();

    public MileZaViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    public final void insertVault(int type, String path, String displayName) {
        long duration;
        File file = new File(path);
        if (FileValidator.isValid(file)) {
            String name = file.getName();
            long length = file.length();
            long lastModified = file.lastModified();
            // Only types 0 and 1 are probed with MediaPlayer; a source that can't be prepared
            // gives a duration of 0.
            if (type == 1 || type == 0) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                } catch (Throwable ignored) {
                    duration = 0;
                } finally {
                    // The release runs on every path, and a failure here is ignored so that the
                    // move below still happens.
                    try {
                        mediaPlayer.release();
                    } catch (Throwable ignored) {
                    }
                }
            } else {
                duration = 0;
            }
            String vaultPath = VaultFileUtils.moveToVault(type, path);
            // An empty or null result means the move gave no path, and then no record is stored.
            if (!TextUtils.isEmpty(vaultPath)) {
                int lastIndexOf = name.lastIndexOf(".");
                // The extension is cut only when the dot is neither first nor last: "clip.mp4"
                // becomes "clip", while ".nomedia" and "clip." stay as they are.
                if (lastIndexOf > 0 && lastIndexOf < name.length() - 1) {
                    name = name.substring(0, lastIndexOf);
                }
                MileZa vault = new MileZa(name, displayName, path, vaultPath, length, lastModified, duration, type);
                // Database writes must not run on the main thread
                if (DeviceCapabilities.isMainThread()) {
                    AppDatabase.executor.execute(new SwitchRunnable(28, this.repository, vault));
                } else {
                    // Off the main thread the insert runs here, and then updateSignal is posted
                    // with updateValue. If the insert throws, the error is dropped and the file
                    // stays moved with no row.
                    try {
                        this.repository.mileZaDao.insert(vault);
                        SignalUtils.post(this.repository.updateSignal, this.repository.updateValue);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    public final LiveData<List<MileZa>> getVaultsByType(int type) {
        // A type of -1 lists the vault entries of every type; any other value filters by that
        // type.
        if (type == -1) {
            return this.repository.mileZaDao.getAllFlow();
        }
        return this.repository.mileZaDao.getByType(type);
    }

    public final void deleteVault(MileZa mileZa) {
        // Runs off the caller's thread on the shared pool; the task gets this view model and the
        // entry.
        executor.execute(new MileZaTask(this, mileZa, 1));
    }

    /**
     * Field initializers run after the super constructor, so getApplication() already returns the
     * application here.
     */
    public final Application appContext = getApplication();
}
