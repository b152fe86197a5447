/*
 * Loads intruder reports on the io scheduler and hands the results to the main thread. Each record
 * is marked read and written back. The listener gets the unread count and a timestamp, and then
 * the list in reversed order. Every subscription handle goes into one DisposableGroup, which
 * onCleared empties, and so does any error. submit runs single-report loads, one at a time, on a
 * static single-thread executor.
 */
package com.mileza.applocker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.mileza.applocker.data.repository.AppDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.IntruderRecord;
import unnamed.RepositoryTask;
import unnamed.TaskSchedulers;
import unnamed.HandleSet;
import unnamed.ObserveOnResult;
import unnamed.DisposableHandle;
import unnamed.ResultObserver;
import unnamed.MainThreadSchedulers;
import unnamed.AppRepository;
import unnamed.DeviceCapabilities;
import unnamed.LoadRecordRequest;
import unnamed.ProgressListener;
import unnamed.SubscribeOnResult;
import unnamed.DisposableGroup;
import unnamed.TaskScheduler;
import unnamed.DeferredResult;

public class ReportViewModel extends AndroidViewModel {
    /**
     * A single thread, so submitted loads run one after another in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AppRepository repository;
    /**
     * Collects each handle passed to onSubscribe, so onCleared can dispose loads that are still
     * running.
     */
    public DisposableGroup disposable = new DisposableGroup();

    public ReportViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    @Override
    public final void onCleared() {
        DisposableGroup group = this.disposable;
        // disposed is read without the lock as a fast path and read again inside it. The handle
        // set is detached under the lock and disposed after the lock is released.
        if (!group.disposed) {
            HandleSet<DisposableHandle> pending;
            synchronized (group) {
                if (group.disposed) {
                    return;
                }
                pending = group.resources;
                group.resources = null;
            }
            DisposableGroup.disposeAll(pending);
        }
    }

    public final void loadReports(ProgressListener listener) {
        DeferredResult allReports = this.repository.reportDao.getAll();
        TaskScheduler scheduler = TaskSchedulers.io;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // subscribeOn runs the DAO query on the io scheduler; the observeOn wrapper then delivers
        // the callbacks on the main thread.
        SubscribeOnResult source = new SubscribeOnResult<>(allReports, scheduler);
        ObserveOnResult<List<IntruderRecord>> mainThreadResult = new ObserveOnResult<>(source, MainThreadSchedulers.mainThread());

        mainThreadResult.subscribe(new ResultObserver() {
            @Override
            public final void onSubscribe(DisposableHandle d) {
                ReportViewModel.this.disposable.add(d);
            }

            @Override
            public final void onError(Throwable e) {
                // An error empties the whole group, the same way onCleared does, and the listener
                // is told nothing.
                DisposableGroup group = ReportViewModel.this.disposable;
                if (!group.disposed) {
                    HandleSet<DisposableHandle> pending;
                    synchronized (group) {
                        if (group.disposed) {
                            return;
                        }
                        pending = group.resources;
                        group.resources = null;
                    }
                    DisposableGroup.disposeAll(pending);
                }
            }

            @Override
            public final void onSuccess(Object o) {
                List list = (List) o;
                // Holds the time of the last unread record in list order, which is not always the
                // largest. For unread times 500 and then 300, it ends as 300.
                long latestTimestamp = 0;
                int unreadCount = 0;
                for (IntruderRecord record : (List<IntruderRecord>) list) {
                    if (!record.read) {
                        unreadCount++;
                        latestTimestamp = record.time;
                    }
                    // Every record is written back, even one that was already read, because the
                    // flag is set before the thread check.
                    record.read = true;
                    // Database writes must not run on the main thread
                    if (DeviceCapabilities.isMainThread()) {
                        // On the main thread each update is queued on AppDatabase.executor. Otherwise it
                        // runs inline and failures are dropped.
                        AppDatabase.executor.execute(new RepositoryTask(repository, record, 0));
                        continue;
                    }
                    try {
                        // Off the main thread the update runs inline, and a failure is ignored.
                        repository.reportDao.update(record);
                    } catch (Throwable ignored) {
                    }
                }

                // The count is reported before the list is reversed; an empty list gives 0 and 0.
                listener.onProgress(unreadCount, latestTimestamp);
                // The list is reversed in place, so the listener gets the same record objects in
                // the opposite order to the DAO's.
                Collections.reverse(list);
                listener.onItemsLoaded(list);
            }
        });
    }

    /** Loads one report off the main thread; the request reports back on the main thread. */
    public final void submit(LoadRecordRequest request) {
        executor.execute(() -> request.load(repository));
    }
}
