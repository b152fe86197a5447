/*
 * Base item animator with a list of the holders being animated. Its helpers report the end of one
 * holder's animation or, once isRunning is false, the end of all of them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator that tracks its running item animations and reports when they are all done.
 */
public abstract class ListItemAnimator extends SimpleItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> runningAnimations = new ArrayList<>();

    public void finishItemAnimation(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /** Reports all animations finished once none is running any more. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
