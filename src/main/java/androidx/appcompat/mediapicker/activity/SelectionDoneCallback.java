/*
 * Completion callback for MediaPickerActivity's interstitial that hands the selected list to
 * finishWithResult once the ad flow ends.
 */
package androidx.appcompat.mediapicker.activity;

import androidx.appcompat.app.AdActivity;

import java.util.ArrayList;

import unnamed.AdNetwork;

/**
 * AdActivity.InterstitialCallback is an inner class, so the picker activity is passed as its enclosing instance.
 */
public final class SelectionDoneCallback extends AdActivity.InterstitialCallback {
    /**
     * Keeps a reference to the caller's list, so any change made to it before completion shows in
     * the result.
     */
    private final ArrayList list;
    private final MediaPickerActivity activity;

    public SelectionDoneCallback(MediaPickerActivity activity, ArrayList list) {
        activity.super();
        this.activity = activity;
        this.list = list;
    }

    /**
     * Runs when the ad flow completes, whatever network handled it.
     */
    @Override
    public final void onComplete(AdNetwork network) {
        // The reason passed in is ignored. A one-item list is treated as a single pick.
        activity.finishWithResult(list, list.size() == 1);
    }
}
