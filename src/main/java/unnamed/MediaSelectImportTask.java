/*
 * Switches on kind; only kind 17 does any work, and every other kind returns without effect.
 */
package unnamed;

import com.mileza.applocker.activity.media.MediaSelectActivity;

import java.io.File;
import java.util.ArrayList;

/** Background steps with a list; kind 17 moves the images picked on the vault list into the vault. */
public final class MediaSelectImportTask implements Runnable {
    public final int kind;
    public final Object target;
    public final ArrayList<String> paths;

    public MediaSelectImportTask(int kind, Object target, ArrayList<String> paths) {
        this.kind = kind;
        this.target = target;
        this.paths = paths;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                MediaSelectActivity activity = (MediaSelectActivity) target;
                for (String path : paths) {
                    // Stores each file as type 2 under its file name, so "/a/IMG_1.jpg" is named
                    // "IMG_1.jpg"; a null paths list throws here.
                    activity.viewModel.insertVault(2, path, new File(path).getName());
                }
                // Posted even when paths is empty, and hands the same list to the main-thread
                // step.
                activity.runOnMainThread(new SwitchRunnable(23, activity, paths));
                return;
            }
        }
    }
}
