/*
 * Callback that AdActivity's interstitial flow calls through onComplete. When it is called, it
 * hands the picked media list back to the picker activity, unless that activity is no longer
 * alive.
 */
package androidx.appcompat.mediapicker.activity;

import androidx.appcompat.app.AdActivity;

import java.util.ArrayList;

import unnamed.AdNetwork;
import unnamed.ActivityStateUtils;

/**
 * AdActivity.InterstitialCallback is an inner class, so the picker activity is passed as its enclosing instance.
 */
public final class SinglePickCallback extends AdActivity.InterstitialCallback {
    /**
     * This is the caller's list itself, not a copy, so anything added to it before onComplete runs
     * is part of the result.
     */
    private final ArrayList list;
    private final MediaPickerActivity activity;

    public SinglePickCallback(MediaPickerActivity activity, ArrayList list) {
        activity.super();
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onComplete(AdNetwork network) {
        // Results for a destroyed or finishing activity are dropped. Otherwise the list always
        // finishes as a single pick.
        if (ActivityStateUtils.isActivityAlive(activity)) {
            activity.finishWithResult(list, true);
        }
    }
}
