/*
 * Holds a provider for each dependency of UploadRunner and builds a new runner on every get() call
 * by asking each provider for its current value. The two time sources are not passed in but are
 * fixed to the holder singletons of EventTimeSourceFactory and UptimeSourceFactory. The
 * constructor takes raw provider types, so a provider of the wrong type only fails with
 * ClassCastException once get() reads its value.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements DependencyFactory {
    public final DependencyProvider<BackendLookup> backendLookupProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<TaskScheduler> taskSchedulerProvider;
    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<EventStorage> eventStorageProvider;
    public final DependencyProvider<TimeSource> eventTimeProvider;
    public final DependencyProvider<TimeSource> uptimeProvider;
    public final DependencyProvider<MetricsStorage> metricsStorageProvider;
    public final DependencyProvider<SyncGuard> syncGuardProvider;

    public ProviderFactory(DependencyProvider contextProvider, DependencyProvider backendLookupProvider, DependencyProvider eventStorageProvider, TaskSchedulerProvider taskSchedulerProvider, DependencyProvider executorProvider, DependencyProvider syncGuardProvider, DependencyProvider metricsStorageProvider) {
        EventTimeSourceFactory eventTimeFactory = EventTimeSourceFactory.Holder.INSTANCE;
        UptimeSourceFactory uptimeFactory = UptimeSourceFactory.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.backendLookupProvider = backendLookupProvider;
        this.eventStorageProvider = eventStorageProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.executorProvider = executorProvider;
        this.syncGuardProvider = syncGuardProvider;
        this.eventTimeProvider = eventTimeFactory;
        this.uptimeProvider = uptimeFactory;
        this.metricsStorageProvider = metricsStorageProvider;
    }

    @Override
    public final Object get() {
        // The argument order differs from the constructor's: the event-time and uptime sources sit
        // between the sync guard and the metrics storage.
        return new UploadRunner(this.contextProvider.get(), this.backendLookupProvider.get(), this.eventStorageProvider.get(), this.taskSchedulerProvider.get(), this.executorProvider.get(), this.syncGuardProvider.get(), this.eventTimeProvider.get(), this.uptimeProvider.get(), this.metricsStorageProvider.get());
    }
}
