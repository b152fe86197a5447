/*
 * A Runnable that keeps a sheet's behavior and frame; running it expands the sheet only for kind 1
 * with a non-null behavior.
 */
package androidx.appcompat.app;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted on a bottom sheet's view. Kind 1 expands the sheet.
 */
public final class ExpandBottomSheetTask implements Runnable {
    public final int kind;
    public final BottomSheetBehavior behavior;
    public final FrameLayout sheet;

    public ExpandBottomSheetTask(int kind, BottomSheetBehavior behavior, FrameLayout sheet) {
        this.kind = kind;
        this.behavior = behavior;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        // Any other kind, or a null behavior, makes run a no-op; sheet is kept but not read here.
        if (kind == 1 && behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
