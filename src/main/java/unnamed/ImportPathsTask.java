/*
 * Inserts every picked path into the vault through the fragment's view model, on whatever thread
 * runs this task. Only after all inserts does it post one media import of the same path list to
 * the UI thread.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/** Moves the images picked on the vault home into the vault, then tells the media scanner. */
public final class ImportPathsTask implements Runnable {
    public final MileZaFragment fragment;
    public final ArrayList<String> paths;
    public final int kind;

    public ImportPathsTask(MileZaFragment fragment, ArrayList<String> paths, int kind) {
        this.fragment = fragment;
        this.paths = paths;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (String path : paths) {
            // The stored name is the last path segment, e.g. /a/b/c.jpg gives c.jpg.
            fragment.viewModel.insertVault(2, path, new File(path).getName());
        }
        fragment.postToUi(new Runnable() {
            @Override
            public void run() {
                MediaImporter.importItems(fragment.context, paths);
            }
        });
    }
}
