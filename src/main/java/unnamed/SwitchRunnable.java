package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.abt.AbtException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A single Runnable whose behaviour is selected by id. target and argument are cast to the types
 * that id expects, so a mismatched pair throws ClassCastException only when run.
 */
public final class SwitchRunnable implements Runnable {

    public final int id;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Id 11 and every id above 28 fall through to the default branch.
        switch (this.id) {
            case 0: {
                InvalidationClient client = (InvalidationClient) this.target;
                String[] tables = (String[]) this.argument;
                NullChecks.checkNotNullParameter(client, "this$0");
                NullChecks.checkNotNullParameter(tables, "$tables");
                TableInvalidationTracker tracker = client.tracker;
                // Observers get a copy, so later changes to the caller's array do not reach them.
                String[] tableCopy = (String[]) Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                NullChecks.checkNotNullParameter(tableCopy, "tables");
                // The observer map's monitor is held for the whole walk and all notifications.
                synchronized (tracker.observerMap) {
                    Iterator<Map.Entry<TableInvalidationTracker.TableObserver, TableInvalidationTracker.ObserverEntry>> it = tracker.observerMap.iterator();
                    while (true) {
                        ObserverMap.EntryIterator entryIterator = (ObserverMap.EntryIterator) it;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        NullChecks.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        TableInvalidationTracker.TableObserver key = (TableInvalidationTracker.TableObserver) entry.getKey();
                        TableInvalidationTracker.ObserverEntry observerEntry = (TableInvalidationTracker.ObserverEntry) entry.getValue();
                        key.getClass();
                        // RemoteObserver entries are skipped; every other observer is told about
                        // all the tables.
                        if (!(key instanceof InvalidationClient.RemoteObserver)) {
                            observerEntry.notifyTables(tableCopy);
                        }
                    }
                    UnitResult unit = UnitResult.INSTANCE;
                }
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) this.target;
                OrderedExecutor executor = (OrderedExecutor) this.argument;
                NullChecks.checkNotNullParameter(runnable, "$command");
                NullChecks.checkNotNullParameter(executor, "this$0");
                // runNext is in finally, so the executor moves on even when the command throws.
                // The exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.runNext();
                }
            }
            case 2: {
                WorkRunner workRunner = (WorkRunner) this.target;
                PendingFuture innerFuture = (PendingFuture) this.argument;
                // Only cancellation of the outer result reaches the inner future; any other
                // outcome leaves it untouched.
                if (workRunner.resultFuture.value instanceof BaseFuture.Cancellation) {
                    innerFuture.cancel(true);
                    return;
                }
                return;
            }
            case 3: {
                List list = (List) this.target;
                StateTracker tracker = (StateTracker) this.argument;
                NullChecks.checkNotNullParameter(list, "$listenersList");
                NullChecks.checkNotNullParameter(tracker, "this$0");
                // Each listener gets currentState as read at the moment it is called, not the
                // state when this task was posted.
                for (StateListener listener : (List<StateListener>) list) {
                    listener.onStateChanged(tracker.currentState);
                }
                return;
            }
            case 4: {
                ForegroundInfoTask task = (ForegroundInfoTask) this.target;
                SettableResultFuture resultFuture = (SettableResultFuture) this.argument;
                // A cancelled task future cancels the result instead of requesting foreground
                // info.
                if (!(task.future.value instanceof BaseFuture.Cancellation)) {
                    resultFuture.setFuture(task.worker.getForegroundInfoAsync());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            }
            case 5: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                PendingFuture innerFuture = (PendingFuture) this.argument;
                NullChecks.checkNotNullParameter(worker, "this$0");
                NullChecks.checkNotNullParameter(innerFuture, "$innerFuture");
                // Both the check and the hand-off to worker.d happen under worker.b. When worker.c
                // is set, innerFuture is not used.
                synchronized (worker.b) {
                    if (worker.c) {
                        SettableResultFuture<androidx.work.c.a> future = worker.d;
                        NullChecks.checkNotNullExpressionValue(future, "future");
                        String tag = ConstraintWorkerLog.TAG;
                        future.set(new androidx.work.c.a.b());
                    } else {
                        worker.d.setFuture(innerFuture);
                    }
                    UnitResult unit = UnitResult.INSTANCE;
                }
                return;
            }
            case 6: {
                SmartAppRatingDialog1.RatingAnimatorListener animatorListener = (SmartAppRatingDialog1.RatingAnimatorListener) this.target;
                View view = (View) this.argument;
                animatorListener.outer.animateView(view);
                return;
            }
            case 7: {
                PlayerController player = (PlayerController) this.target;
                PlayerInternal.StateUpdate update = (PlayerInternal.StateUpdate) this.argument;
                // Updates only accumulate discontinuity and change-reason flags until pendingAcks
                // reaches exactly zero. Example: 3 pending and 1 ack leave 2, and no state is
                // applied.
                int remaining = player.pendingAcks -= update.acks;
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuity = true;
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                }
                if (update.hasChangeReason) {
                    player.pendingChangeReason = update.changeReason;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = update.state.timeline;
                    // Going from a non-empty to an empty timeline resets the masking index to -1
                    // and the position to 0.
                    if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List children = Arrays.asList(((CompositeTimeline) timeline).children);
                        // Child timelines map to holders by index; checkState fails if the counts
                        // differ.
                        CoreUtils.checkState(children.size() == player.holders.size());
                        for (int i = 0; i < children.size(); i++) {
                            ((PlayerController.SourceHolder) player.holders.get(i)).timeline = (MediaTimeline) children.get(i);
                        }
                    }
                    // The discontinuity flag is cleared before updateState. The reason fields are
                    // not reset.
                    boolean discontinuity = player.pendingDiscontinuity;
                    player.pendingDiscontinuity = false;
                    player.updateState(update.state, discontinuity, player.pendingDiscontinuityReason, 1, player.pendingChangeReason, false);
                    return;
                }
                return;
            }
            case 8: {
                com.google.android.exoplayer2.audio.a.a_2 dispatcher = (com.google.android.exoplayer2.audio.a.a_2) this.target;
                String decoderName = (String) this.argument;
                com.google.android.exoplayer2.audio.a listener = dispatcher.b;
                int sdkInt = PlatformUtil.sdkInt;
                listener.v(decoderName);
                return;
            }
            case 9: {
                com.google.android.exoplayer2.audio.a.a_2 dispatcher = (com.google.android.exoplayer2.audio.a.a_2) this.target;
                DecoderStats counters = (DecoderStats) this.argument;
                com.google.android.exoplayer2.audio.a listener = dispatcher.b;
                int sdkInt = PlatformUtil.sdkInt;
                listener.d(counters);
                return;
            }
            case 10: {
                AsyncCallbackQueue queue = (AsyncCallbackQueue) this.target;
                Runnable onFlushed = (Runnable) this.argument;
                synchronized (queue.lock) {
                    if (!queue.stopped) {
                        // Each run consumes one pending flush, and nothing changes once the queue
                        // is stopped. Only the run that reaches exactly zero clears pending work
                        // and calls onFlushed. Going below zero records an IllegalStateException
                        // instead.
                        long pending = queue.pendingFlushes - 1;
                        queue.pendingFlushes = pending;
                        if (pending <= 0) {
                            if (pending < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (queue.lock) {
                                    queue.pendingError = illegalStateException;
                                }
                            } else {
                                queue.clearPending();
                                try {
                                    onFlushed.run();
                                } catch (IllegalStateException e) {
                                    synchronized (queue.lock) {
                                        queue.pendingError = e;
                                    }
                                } catch (Exception e) {
                                    IllegalStateException wrapped = new IllegalStateException(e);
                                    synchronized (queue.lock) {
                                        queue.pendingError = wrapped;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                // This id never returns normally; throw null raises NullPointerException. Id 19
                // behaves the same.
                LogBuilder.check(this.target);
                int adsIndex = AdsMediaSource.j;
                throw null;
            }
            case 13: {
                com.google.android.exoplayer2.source.hls.playlist.a.a_2 bundle = (com.google.android.exoplayer2.source.hls.playlist.a.a_2) this.target;
                Uri uri = (Uri) this.argument;
                bundle.i = false;
                bundle.b(uri);
                return;
            }
            case 14: {
                VideoEventListener.EventDispatcher eventDispatcher = (VideoEventListener.EventDispatcher) this.target;
                DecoderStats counters = (DecoderStats) this.argument;
                eventDispatcher.getClass();
                // The empty block only acquires and releases the counters' monitor before the
                // listener is called.
                synchronized (counters) {
                }
                VideoEventListener videoEventListener = eventDispatcher.listener;
                int sdkInt = PlatformUtil.sdkInt;
                videoEventListener.onVideoDisabled(counters);
                return;
            }
            case 15: {
                VideoEventListener.EventDispatcher eventDispatcher = (VideoEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.argument;
                VideoEventListener videoEventListener = eventDispatcher.listener;
                int sdkInt = PlatformUtil.sdkInt;
                videoEventListener.onVideoDecoderReleased(decoderName);
                return;
            }
            case 16: {
                OptionalValueProvider provider = (OptionalValueProvider) this.target;
                ValueProvider value = (ValueProvider) this.argument;
                // provide succeeds only once; a second call throws.
                if (provider.delegate != OptionalValueProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.Callback callback;
                // callback is taken and cleared, and delegate is set, under the provider's
                // monitor. onProvided runs after the lock is released.
                synchronized (provider) {
                    callback = provider.callback;
                    provider.callback = null;
                    provider.delegate = value;
                }
                callback.onProvided(value);
                return;
            }
            case 17: {
                PriorityThreadFactory factory = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy apply to the thread executing this, before the
                // wrapped runnable starts. A null policy leaves the current one in place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 18: {
                ExperimentHelper helper = (ExperimentHelper) this.target;
                ExperimentPayload payload = (ExperimentPayload) this.argument;
                helper.getClass();
                try {
                    CoreUtils.logDebug("Updating active experiment: " + payload.toString());
                    AbTestingClient abTesting = helper.abTesting;
                    ExperimentInfo info = new ExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis());
                    abTesting.checkAnalytics();
                    ExperimentInfo.validate(info.toStringMap());
                    ArrayList list = new ArrayList<>();
                    HashMap map = info.toStringMap();
                    // Validation uses the full map, but the experiment is registered without its
                    // triggerEvent entry.
                    map.remove("triggerEvent");
                    list.add(ExperimentInfo.fromMap(map));
                    abTesting.addActiveExperiments(list);
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", LogBuilder.start("Unable to set experiment as active with ABT, missing analytics?\n").append(e.getMessage()).toString());
                    return;
                }
            }
            case 19: {
                ((ExecutorMapRegistry.FailureKey) this.target).getClass();
                throw null;
            }
            case 20: {
                FirebaseMessaging.j((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                return;
            }
            case 21: {
                IntruderDetectiveActivity intruderDetectiveActivity = (IntruderDetectiveActivity) this.target;
                List photos = (List) this.argument;
                ((RecyclerView) intruderDetectiveActivity.binding.recyclerView).setVisibility(AdCommonUtils.isListNotEmpty(photos) ? 0 : 8);
                Collections.reverse(photos);
                intruderDetectiveActivity.adapter.setSelectionMode(false);
                intruderDetectiveActivity.adapter.setItems(photos, false);
                intruderDetectiveActivity.adapter.refresh();
                return;
            }
            case 22: {
                MediaActivity mediaActivity = (MediaActivity) this.target;
                ArrayList paths = (ArrayList) this.argument;
                int defaultValue = MediaActivity.DEFAULT_VALUE;
                mediaActivity.getClass();
                Iterator it = paths.iterator();
                while (it.hasNext()) {
                    String path = (String) it.next();
                    mediaActivity.viewModel.removeMedia(mediaActivity.mediaType, path, null);
                }
                // Removal happens on this thread, and the UI follow-up is posted afterwards with
                // the same path list.
                mediaActivity.postToUi(new UiSwitchRunnable(16, mediaActivity, paths));
                return;
            }
            case 23: {
                MediaSelectActivity mediaSelectActivity = (MediaSelectActivity) this.target;
                ArrayList items = (ArrayList) this.argument;
                mediaSelectActivity.applySelection(mediaSelectActivity.mediaType);
                MediaImporter.importItems(mediaSelectActivity, items);
                return;
            }
            case 24: {
                MediaPickerHelper.ResultListener resultListener = (MediaPickerHelper.ResultListener) this.target;
                ArrayList items = (ArrayList) this.argument;
                MediaSelectActivity mediaSelectActivity = resultListener.outer.activity;
                mediaSelectActivity.applySelection(mediaSelectActivity.mediaType);
                MediaImporter.importItems(resultListener.outer.activity, items);
                return;
            }
            case 25: {
                SelectAudioDeviceActivity selectAudioDeviceActivity = (SelectAudioDeviceActivity) this.target;
                ArrayList items = (ArrayList) this.argument;
                int defaultType = SelectAudioDeviceActivity.DEFAULT_TYPE;
                selectAudioDeviceActivity.applyDeviceSelection(0);
                MediaImporter.importItems(selectAudioDeviceActivity, items);
                selectAudioDeviceActivity.finish();
                return;
            }
            case 26: {
                DeviceListCallback deviceListCallback = (DeviceListCallback) this.target;
                ArrayList items = (ArrayList) this.argument;
                deviceListCallback.activity.applyDeviceSelection(0);
                MediaImporter.importItems(deviceListCallback.activity, items);
                deviceListCallback.activity.finish();
                return;
            }
            case 27: {
                AppDatabase appDatabase = (AppDatabase) this.target;
                try {
                    // Any Throwable ends the task without reporting.
                    FileHelper.verify(appDatabase.getMediaDao().getAll());
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            case 28: {
                ReportRepository reportRepository = (ReportRepository) this.target;
                MileZa mileZa = (MileZa) this.argument;
                reportRepository.getClass();
                try {
                    // The backup runs only after the insert succeeds; any Throwable from either
                    // step is swallowed.
                    reportRepository.mediaDao.insert(mileZa);
                    String targetPath = reportRepository.targetPath;
                    String sourcePath = reportRepository.sourcePath;
                    FileHelper.backup(targetPath, sourcePath);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            // Reached by id 11 and by ids above 28.
            default: {
                ReportRepository reportRepository = (ReportRepository) this.target;
                IntruderRecord intruderRecord = (IntruderRecord) this.argument;
                reportRepository.getClass();
                try {
                    reportRepository.intruderDao.insert(intruderRecord);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
        }
    }
}
