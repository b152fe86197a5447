/*
 * Posted runnable that switches on kind. Only kind 16 has a branch, which casts target to
 * MediaActivity and argument to a list of strings.
 */
package unnamed;

import com.mileza.applocker.activity.media.MediaActivity;

import java.util.ArrayList;

/** Main-thread follow-ups of background work; kind 16 ends an import into an album screen. */
public final class UiSwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiSwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                MediaActivity activity = (MediaActivity) target;
                // The add-media event is logged with the activity's media type before the items
                // are imported.
                activity.logAddMediaEvent(activity.mediaType);
                MediaImporter.importItems(activity, (ArrayList<String>) argument);
                return;
            }
        }
    }
}
