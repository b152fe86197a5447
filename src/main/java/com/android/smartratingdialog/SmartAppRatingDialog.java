/*
 * Dialog that builds its star row and buttons in code every time show runs, then counts the
 * showing in shared preferences. Tapping a star stores the rating, lights the stars up to it and
 * tells ratingChangedListener. The rate button turns the rating into a store or mail intent and
 * dismisses, and every dismissal reaches dismissListener. ratingConfig must be assigned before
 * show for the store id, mail subject and listeners to take effect.
 */
package com.android.smartratingdialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import unnamed.DispatchRunnable;

/**
 * The app's rating prompt: five stars. A rating of four or five opens the store page, a lower one
 * a feedback e-mail. Each showing is counted in the smart_app_rating preferences, which
 * MainActivity reads to decide how often to ask.
 */
public class SmartAppRatingDialog extends Dialog {
    /** The number of stars. */
    public static int starCount = 5;
    /**
     * May stay null; submit then uses the package name and always goes to the store.
     */
    public RatingConfig ratingConfig;
    /**
     * Filled by show; its length is taken from starCount when the dialog is constructed.
     */
    public final ImageView[] stars = new ImageView[starCount];
    /**
     * 0 until a star is tapped, then 1 to starCount.
     */
    public int rating;

    public SmartAppRatingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface RatingChangedListener {
        void onRatingChanged(int rating);
    }

    @Override
    public void show() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(R.string.rating_title);
        root.addView(title);
        LinearLayout starRow = new LinearLayout(context);
        // Each star captures its own value, i + 1, so the third star sets rating 3.
        for (int i = 0; i < starCount; i++) {
            final int value = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(v -> setRating(value));
            stars[i] = star;
            starRow.addView(star);
        }
        root.addView(starRow);
        Button rate = new Button(context);
        rate.setText(R.string.rating_rate);
        rate.setOnClickListener(v -> submit());
        Button later = new Button(context);
        later.setText(R.string.rating_later);
        later.setOnClickListener(v -> dismiss());
        root.addView(rate);
        root.addView(later);
        setContentView(root);
        // Registered again on every show, which replaces any listener set earlier through
        // setOnDismissListener.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ratingConfig != null && ratingConfig.dismissListener != null) {
                    ratingConfig.dismissListener.onRatingDialogDismissed(SmartAppRatingDialog.this);
                }
            }
        });
        // Counted on every call, including repeat shows of the same dialog object.
        countShowing(context);
        super.show();
    }

    public final void countShowing(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE);
        // Read, add one, write back: with no stored value the first showing stores 1, and apply
        // writes to disk asynchronously.
        preferences.edit().putInt("app_rating", preferences.getInt("app_rating", 0) + 1).apply();
    }

    public final void setRating(int value) {
        rating = value;
        for (int i = 0; i < starCount; i++) {
            // Stars below value are lit and the rest turned off, so lowering the rating from 5 to
            // 2 dims stars 3 to 5.
            stars[i].setImageResource(i < value ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
            // The delay grows by 60 ms per star: for rating 3 the pops start at 0, 60 and 120 ms.
            if (i < value) {
                // Each lit star pops in turn.
                stars[i].postDelayed(new DispatchRunnable(27, this, stars[i]), 60L * i);
            }
        }
        // Also called when value equals the current rating, so a repeat tap is reported again.
        if (ratingConfig != null && ratingConfig.ratingChangedListener != null) {
            ratingConfig.ratingChangedListener.onRatingChanged(value);
        }
    }

    /** Grows the star, then shrinks it back. */
    public final void popStar(View view) {
        // The listener starts the shrink when the grow ends; each step takes 120 ms, so a pop
        // lasts about 240 ms.
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(120L).setListener(new RatingAnimatorListener(this, view)).start();
    }

    public final void shrinkStar(View view) {
        // The listener is cleared because a view reuses one ViewPropertyAnimator; if it stayed,
        // the end of this shrink would call shrinkStar again and again.
        view.animate().scaleX(1f).scaleY(1f).setDuration(120L).setListener(null).start();
    }

    public final void submit() {
        // With no star chosen the tap does nothing and the dialog stays open.
        if (rating == 0) {
            return;
        }
        Context context = getContext();
        Intent intent;
        // The mail branch needs all three: a config, onlySmartRating set, and a rating of 1 to 3.
        // For example, rating 3 without onlySmartRating still opens the store.
        if (rating >= 4 || ratingConfig == null || !ratingConfig.onlySmartRating) {
            // Falls back to the package name when no applicationId is configured.
            String appId = ratingConfig != null && ratingConfig.applicationId != null ? ratingConfig.applicationId : context.getPackageName();
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        } else {
            // A bare mailto: URI limits the choice to apps that handle mail addresses; the subject
            // comes from emailSubject.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, ratingConfig.emailSubject);
        }
        // Needed when the dialog's context is not an activity, because starting an activity from
        // such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no store or mail app to handle the intent, the exception is swallowed and the
        // dialog still closes.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        dismiss();
    }

    /**
     * Finishes the grow step of popStar by starting the shrink on the same view.
     */
    public static final class RatingAnimatorListener extends AnimatorListenerAdapter {
        public final SmartAppRatingDialog dialog;
        public final View view;

        public RatingAnimatorListener(SmartAppRatingDialog dialog, View view) {
            this.dialog = dialog;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            dialog.shrinkStar(view);
        }
    }
}
