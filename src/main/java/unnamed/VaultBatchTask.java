/*
 * Runs batch work over vault records, selected by kind: moving files and deleting their records,
 * or inserting device files into the vault and posting the collected paths to the UI thread. All
 * state lives in the final fields set by the constructor, and the casts in run throw
 * ClassCastException when the objects do not match the kind.
 */
package unnamed;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.util.ArrayList;

/**
 * One runnable for several unrelated jobs. The kind picks the job and fixes how first, second and
 * third are cast.
 */
public final class VaultBatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public VaultBatchTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds other than 0 to 8 land here. Each vault file is moved, and its record is
            // deleted only when the move succeeds.
            default: {
                // Every kind other than 7 and 8 runs this branch, 0 to 6 included.
                MileZaViewModel viewModel = (MileZaViewModel) this.first;
                ArrayList<MileZa> vaultList = (ArrayList<MileZa>) this.second;
                MovedPathsCallback callback = (MovedPathsCallback) this.third;
                // movedPaths is filled by FileMover.moveFile and handed to the callback as is; a
                // failed move leaves its record in the repository and the loop goes on with the
                // next vault.
                ArrayList<String> movedPaths = new ArrayList<>();
                for (MileZa vault : vaultList) {
                    if (!FileMover.moveFile(vault.path, vault.newPath, movedPaths)) continue;
                    viewModel.repository.delete(vault);
                }
                // The callback may be null. Anything it throws is swallowed, so the runnable
                // always completes quietly.
                try {
                    if (callback == null) return;
                    callback.onResult(movedPaths);
                    return;
                }
                catch (Throwable ignored) {
                }
                return;
            }
            case 7: {
                SelectAudioDeviceActivity activity = (SelectAudioDeviceActivity) this.first;
                ArrayList<MileZa> vaultList = (ArrayList<MileZa>) this.second;
                // pathList is the caller's list and grows in place, so paths already in it reach
                // the UI as well.
                ArrayList<String> pathList = (ArrayList<String>) this.third;
                // Paths are gathered as each vault is inserted, then handed over in one runnable
                // through runOnUi.
                for (MileZa vault : vaultList) {
                    String path = vault.path;
                    // Each path is added only after insertVault returns, so an exception there
                    // stops the loop with earlier paths listed but nothing posted.
                    activity.viewModel.insertVault(0, path, vault.displayName);
                    pathList.add(path);
                }
                activity.runOnUi(new SwitchRunnable(25, activity, pathList));
                return;
            }
            case 8: {
                AudioDeviceLoader loader = (AudioDeviceLoader) this.first;
                ArrayList<MileZa> vaultList = (ArrayList<MileZa>) this.second;
                ArrayList<String> pathList = (ArrayList<String>) this.third;
                for (MileZa vault : vaultList) {
                    String path = vault.path;
                    loader.activity.viewModel.insertVault(0, path, vault.displayName);
                    pathList.add(path);
                }
                // Same as kind 7, but the activity is reached through the loader.
                loader.activity.runOnUi(new SwitchRunnable(26, loader, pathList));
                return;
            }
        }
    }
}
