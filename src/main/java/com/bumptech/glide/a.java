package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import unnamed.RequestManager;

/** Glide's entry point under the short name the screens use: each call gives a request manager. */
public final class a {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }

    public static a b(Context context) {
        return new a(context);
    }

    public static RequestManager e(Context context) {
        return new RequestManager(Glide.with(context));
    }

    public RequestManager f(Context context) {
        return e(context);
    }

    public RequestManager g(FragmentActivity activity) {
        return new RequestManager(Glide.with(activity));
    }
}
