package unnamed;

import android.content.Intent;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * One runnable for several unrelated jobs. The kind picks the job and fixes how first, second and
 * third are cast.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds other than 0 to 8 land here. Each vault file is moved, and its record is
            // deleted only when the move succeeds.
            default: {
                MileZaViewModel viewModel = (MileZaViewModel) this.first;
                ArrayList<MileZa> vaultList = (ArrayList<MileZa>) this.second;
                ResultCallback callback = (ResultCallback) this.third;
                ArrayList<String> movedPaths = new ArrayList<>();
                for (MileZa vault : vaultList) {
                    if (!FileMover.moveFile(vault.path, vault.newPath, movedPaths)) continue;
                    viewModel.repository.delete(vault);
                }
                // The callback may be null. Anything it throws is swallowed, so the runnable
                // always completes quietly.
                try {
                    if (callback == null) return;
                    callback.onResult(movedPaths);
                    return;
                }
                catch (Throwable ignored) {
                }
                return;
            }
            case 7: {
                SelectAudioDeviceActivity activity = (SelectAudioDeviceActivity) this.first;
                ArrayList<MileZa> vaultList = (ArrayList<MileZa>) this.second;
                ArrayList<String> pathList = (ArrayList<String>) this.third;
                // Paths are gathered as each vault is inserted, then handed over in one runnable
                // through runOnUi.
                for (MileZa vault : vaultList) {
                    String path = vault.path;
                    activity.viewModel.insertVault(0, path, vault.displayName);
                    pathList.add(path);
                }
                activity.runOnUi(new SwitchRunnable(25, activity, pathList));
                return;
            }
            case 8: {
                AudioDeviceLoader loader = (AudioDeviceLoader) this.first;
                ArrayList<MileZa> vaultList = (ArrayList<MileZa>) this.second;
                ArrayList<String> pathList = (ArrayList<String>) this.third;
                for (MileZa vault : vaultList) {
                    String path = vault.path;
                    loader.activity.viewModel.insertVault(0, path, vault.displayName);
                    pathList.add(path);
                }
                // Same as kind 7, but the activity is reached through the loader.
                loader.activity.runOnUi(new SwitchRunnable(26, loader, pathList));
                return;
            }
            case 6: {
                EnhancedIntentService.b((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
                return;
            }
            case 5: {
                ((Message.SuccessKey) this.first).getClass();
                throw null;
            }
            case 4: {
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource source = (TaskCompletionSource) this.third;
                // If call() throws, including a failed cast to Task, the exception completes the
                // source. Otherwise the task continues on the executor.
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskContinuation(1, source));
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 3: {
                com.google.android.exoplayer2.drm.b.a dispatcher = (com.google.android.exoplayer2.drm.b.a) this.first;
                com.google.android.exoplayer2.drm.b listener = (com.google.android.exoplayer2.drm.b) this.second;
                Exception error = (Exception) this.third;
                listener.q(dispatcher.a, dispatcher.b, error);
                return;
            }
            case 2: {
                com.google.android.exoplayer2.audio.a.a_2 dispatcher = (com.google.android.exoplayer2.audio.a.a_2) this.first;
                Format format = (Format) this.second;
                MediaVariant evaluation = (MediaVariant) this.third;
                dispatcher.b.C(format, evaluation);
                return;
            }
            case 1: {
                MediaPeriodQueue periodQueue = (MediaPeriodQueue) this.first;
                com.google.common.collect.b.a builder = (com.google.common.collect.b.a) this.second;
                com.google.android.exoplayer2.source.i.a readingPeriodId = (com.google.android.exoplayer2.source.i.a) this.third;
                AnalyticsCollector collector = periodQueue.analyticsCollector;
                ImmutableArrayList queue = builder.c();
                AnalyticsCollector.QueueTracker tracker = collector.queueTracker;
                PlayerController player = collector.player;
                // The player must be non-null here, so a missing player fails before any tracker
                // field changes.
                Objects.requireNonNull(player);
                tracker.mediaPeriodQueue = com.google.common.collect.b.m(queue);
                // With an empty queue, the playing and reading periods keep their earlier values.
                if (!queue.isEmpty()) {
                    tracker.playingMediaPeriod = (com.google.android.exoplayer2.source.i.a) queue.get(0);
                    Objects.requireNonNull(readingPeriodId);
                    tracker.readingMediaPeriod = readingPeriodId;
                }
                // Computed only when no current period is known yet.
                if (tracker.currentPlayerMediaPeriod == null) {
                    tracker.currentPlayerMediaPeriod = AnalyticsCollector.QueueTracker.findCurrentPlayerMediaPeriod(
                            player, tracker.mediaPeriodQueue, tracker.playingMediaPeriod, tracker.period);
                }
                // Timelines are refreshed only after the queue fields above are set.
                tracker.updateTimelines(player.getCurrentTimeline());
                return;
            }
            case 0: 
        }
        // Reached only by kind 0, because every other case returns or throws first.
        QueryInterceptor interceptor = (QueryInterceptor) this.first;
        String sql = (String) this.second;
        List inputArguments = (List) this.third;
        NullChecks.checkNotNullParameter(interceptor, "this$0");
        NullChecks.checkNotNullParameter(sql, "$sql");
        NullChecks.checkNotNullParameter(inputArguments, "$inputArguments");
        throw null;
    }
}
