package com.mileza.applocker.viewmodel;

import com.mileza.applocker.model.Theme;

import java.util.List;

import unnamed.DisposableHandle;
import unnamed.ResultObserver;
import unnamed.ThemeListener;

/**
 * Reports the first selected theme in list order, or null.
 */
public final class ActiveThemeCallback implements ResultObserver {
    public final ThemeListener listener;

    public ActiveThemeCallback(ThemeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(DisposableHandle d) {
    }

    @Override
    public final void onError(Throwable e) {
        // An error is reported as null, the same as finding no selected theme.
        listener.onThemeLoaded(null);
    }

    @Override
    public final void onSuccess(Object o) {
        Theme activeTheme = null;
        // Find the first selected theme in the list
        for (Theme theme : (List<Theme>) o) {
            if (theme.isSelected) {
                activeTheme = theme;
                break;
            }
        }
        listener.onThemeLoaded(activeTheme);
    }
}
