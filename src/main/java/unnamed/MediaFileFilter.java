/*
 * Filter for the picker's file browser. It rejects hidden entries, keeps every other directory,
 * and keeps files whose names pass hasMediaExtension for the loader's media type.
 */
package unnamed;

import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

import java.io.File;
import java.io.FileFilter;

/** Keeps visible folders and the files of the browser's media kind. */
public final class MediaFileFilter implements FileFilter {
    public final OptionPickerActivity.FileListLoader loader;

    public MediaFileFilter(OptionPickerActivity.FileListLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean accept(File file) {
        // The hidden check runs first, so hidden directories are dropped too.
        if (file.isHidden()) {
            return false;
        }
        return file.isDirectory() || OptionPickerActivity.FileListLoader.hasMediaExtension(loader.mediaType, file.getName());
    }
}
