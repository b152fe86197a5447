/*
 * Small front over Glide: the static with method and both instance methods wrap Glide.with for the
 * given context or activity in a RequestManager, and get builds a new instance on every call.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import unnamed.RequestManager;

/** Glide's entry point for the screens: each call gives a request manager. */
public final class GlideRequestManagers {
    public final Context context;

    public GlideRequestManagers(Context context) {
        this.context = context;
    }

    public static GlideRequestManagers get(Context context) {
        return new GlideRequestManagers(context);
    }

    public static RequestManager with(Context context) {
        return new RequestManager(Glide.with(context));
    }

    public RequestManager forContext(Context context) {
        return with(context);
    }

    public RequestManager forActivity(FragmentActivity activity) {
        // Passing a FragmentActivity ties Glide's requests to that activity's lifecycle.
        return new RequestManager(Glide.with(activity));
    }
}
