/*
 * Loads the stored themes on the io scheduler and gets the result on the main thread. loadThemes
 * replaces the contents of themes, and findActiveTheme runs a new query and passes the first
 * selected theme to a listener. The two methods share no state apart from the repository, so
 * calling findActiveTheme doesn't need loadThemes to run first.
 */
package com.mileza.applocker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.mileza.applocker.model.Theme;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TaskSchedulers;
import unnamed.ObserveOnResult;
import unnamed.DisposableHandle;
import unnamed.ResultObserver;
import unnamed.MainThreadSchedulers;
import unnamed.AppRepository;
import unnamed.ThemeListener;
import unnamed.SubscribeOnResult;
import unnamed.TaskScheduler;
import unnamed.DeferredResult;

public class ThemeViewModel extends AndroidViewModel {
    public final AppRepository repository;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A raw list that is changed only in onSuccess, on the main thread; it stays empty until the
     * first load succeeds.
     */
    public final ArrayList themes = new ArrayList();

    public ThemeViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    public final void loadThemes() {
        DeferredResult themesSource = this.repository.themeDao.loadAll();
        TaskScheduler scheduler = TaskSchedulers.io;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The query runs on the io scheduler, and the result comes to the observer below on the
        // main thread.
        ObserveOnResult<List<Theme>> mainThreadResult = new ObserveOnResult<>(new SubscribeOnResult(themesSource, scheduler), MainThreadSchedulers.mainThread());

        mainThreadResult.subscribe(new ResultObserver() {
            @Override
            public final void onSubscribe(DisposableHandle d) {
            }

            @Override
            public final void onSuccess(Object o) {
                List list = (List) o;
                // Clearing before adding replaces the list, so repeated loads don't add
                // duplicates.
                themes.clear();
                themes.addAll(list);
            }

            // Errors are ignored, so themes keeps its previous contents.
            @Override
            public final void onError(Throwable e) {
            }
        });
    }

    /**
     * Queries again instead of reading themes. The listener gets null on error or when no theme is
     * selected.
     */
    public final void findActiveTheme(ThemeListener listener) {
        DeferredResult themesSource = this.repository.themeDao.loadAll();
        TaskScheduler scheduler = TaskSchedulers.io;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        ObserveOnResult<List<Theme>> mainThreadResult = new ObserveOnResult<>(new SubscribeOnResult(themesSource, scheduler), MainThreadSchedulers.mainThread());
        // Each call starts its own query; ActiveThemeCallback chooses the theme from the result.
        mainThreadResult.subscribe(new ActiveThemeCallback(listener));
    }
}
