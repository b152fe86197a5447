/*
 * Accepts a name only when it starts with "event". dir and kind are ignored, so every instance
 * filters the same way.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Keeps the event files of a session folder.
 */
public final class EventFileFilter implements FilenameFilter {
    public final int kind;

    public EventFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
