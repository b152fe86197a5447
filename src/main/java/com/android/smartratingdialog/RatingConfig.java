/*
 * Mutable settings read by SmartAppRatingDialog; the store id, e-mail subject, rating rule and
 * listeners are set as fields after construction.
 */
package com.android.smartratingdialog;

import android.content.Context;

import unnamed.RatingDialogCallback;

/** What the rating dialog asks for and where its answers go. */
public final class RatingConfig {
    public final Context context;
    public long ratingFormId;
    public String applicationId;
    public String emailSubject;
    /** Only a high rating leads to the store; a low one leads to feedback by email. */
    public boolean onlySmartRating;
    /**
     * Either listener may stay null, because the dialog checks before calling it.
     */
    public RatingDialogCallback dismissListener;
    public SmartAppRatingDialog.RatingChangedListener ratingChangedListener;

    public RatingConfig(Context context) {
        this.context = context;
    }
}
