/*
 * Caches one asynchronous ConfigContainer load from a ConfigStorage and offers a bounded blocking
 * wait on any Task. get() gives every caller the same task until that task completes
 * unsuccessfully, and only then starts a fresh Tasks.call on the stored executor. await attaches a
 * single latch-based listener for success, failure and cancellation on a shared executor, then
 * reads the outcome from the task itself rather than from the listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigTaskHolder {
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
    public static final HashMap instanceCache = new HashMap();
    public final Executor executor;
    public final ConfigStorage fetcher;
    /**
     * Null until the first get(). A successful result stays cached for the holder's lifetime.
     */
    public Task<ConfigContainer> cachedTask;

    public ConfigTaskHolder(ScheduledExecutorService executorService, ConfigStorage fetcher) {
        this.executor = executorService;
        this.fetcher = fetcher;
        this.cachedTask = null;
    }

    // Starts a new load when there is no task yet or the last one failed.
    public final synchronized Task<ConfigContainer> get() {
        // A task that is still running is returned as it is, so concurrent callers share it.
        // Because the method is synchronized, two callers cannot both start a load.
        if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
            final Executor executor = this.executor;
            final ConfigStorage fetcher = this.fetcher;
            // Throws NullPointerException here if fetcher is null, before any work is scheduled.
            fetcher.getClass();
            this.cachedTask = Tasks.call(executor, new TaskCallable(fetcher, 4));
        }
        return this.cachedTask;
    }

    
    // Blocks for at most five units of the given time unit.
    public static Object await(final Task task, final TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        // One latch is shared by all three listener roles. The first callback counts it down to
        // zero, and later countDown calls have no effect.
        final AwaitListener awaitListener = new AwaitListener<>();
        final Executor directExecutor = ConfigTaskHolder.DIRECT_EXECUTOR;
        task.addOnSuccessListener(directExecutor, awaitListener);
        task.addOnFailureListener(directExecutor, awaitListener);
        task.addOnCanceledListener(directExecutor, awaitListener);
        // With TimeUnit.SECONDS this gives up after five seconds while the latch is still at one.
        if (!awaitListener.latch.await(5L, unit)) {
            throw new TimeoutException("Task await timed out.");
        }
        // A cancelled task is not successful, so it also ends in ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    
    /**
     * Lets one object fill all three Task completion listener roles, so await needs only a single
     * latch.
     */
    public static final class AwaitListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener
    {
        public final CountDownLatch latch;

        
        public AwaitListener() {
            // A count of one means the first completion event of any kind releases the waiter.
            this.latch = new CountDownLatch(1);
        }

        
        @Override
        public final void onSuccess(final TResult tResult) {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception ex) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }
    }
}
