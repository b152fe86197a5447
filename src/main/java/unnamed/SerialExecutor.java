package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An {@link Executor} which runs submitted work sequentially. Tasks will be executed using the
 * provided delegate executor. There may be additional tasks on the delegate executor besides the
 * tasks submitted to this executor.
 *
 * <p>No guarantee is made about which thread will execute each task, but the tasks
 * submitted to this instance are guaranteed to be executed in order. The thread used will be a
 * thread of the delegate executor, each submitted task may be executed with a different thread.
 * Interruption of threads executing tasks from this executor do not affect later tasks.
 */
public final class SerialExecutor implements Executor {

  public final ArrayDeque tasks = new ArrayDeque<>();

  public final WorkerRunnable workerRunnable;

  public final Executor delegate;

  // Incremented each time a worker starts draining the queue.
  public long runCount = 0L;

  // Indicates what state the executor is in. Guarded by the tasks monitor.
  public int runState = SUSPENDED;

  private static final int SUSPENDED = 1;
  private static final int RUNNING = 2;
  private static final int QUEUING = 3;
  private static final int EXECUTING = 4;

  public SerialExecutor(Executor delegate) {
    this.workerRunnable = new WorkerRunnable();
    this.delegate = Objects.requireNonNull(delegate);
  }

  /**
   * Adds a task to the queue and makes sure a worker thread is running.
   *
   * <p>If this method throws, e.g. a {@code RejectedExecutionException} from the delegate executor,
   * execution of tasks will stop until a call to this method is made.
   */
  @Override
  public final void execute(Runnable runnable) {
    Objects.requireNonNull(runnable);
    final Runnable newTask;
    final long oldRunCount;
    synchronized (tasks) {
      if ((runState == QUEUING) || (runState == EXECUTING)) {
        tasks.add(runnable);
        return;
      }
      oldRunCount = runCount;
      newTask = new RunnableTask(runnable);
      tasks.add(newTask);
      runState = RUNNING;
    }

    try {
      delegate.execute(workerRunnable);
    } catch (RuntimeException | Error t) {
      synchronized (tasks) {
        // If the runState is still this value, then the worker did not run
        // so it is the responsibility of this thread to clean up.
        boolean removed = ((runState == SUSPENDED) || (runState == RUNNING)) && tasks.removeLastOccurrence(newTask);
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
        return;
      }
    }

    // The worker has already taken over.
    if (runState != RUNNING) {
      return;
    }
    synchronized (tasks) {
      // The worker is scheduled but has not started yet, so later tasks only need to be queued.
      if (runState == RUNNING && runCount == oldRunCount) {
        runState = QUEUING;
      }
    }
  }

  public final class WorkerRunnable implements Runnable {
    public final void drainQueue() {
      Runnable task = null;
      // Whether this worker has claimed the executor.
      boolean ranAtLeastOne = false;
      boolean interrupted = false;
      try {
        while (true) {
          synchronized (tasks) {
            // On the first pass, claim the executor unless another worker is already draining it.
            if (!ranAtLeastOne) {
              if (runState == EXECUTING) {
                return;
              }
              runCount++;
              runState = EXECUTING;
              ranAtLeastOne = true;
            }

            task = (Runnable) tasks.poll();
            if (task == null) {
              runState = SUSPENDED;
              return;
            }
          }

          interrupted |= Thread.interrupted();
          try {
            task.run();
          } catch (RuntimeException e) {
            // Log it and keep going.
            android.util.Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
          }
        }
      } finally {
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }

    @Override
    public final void run() {
      try {
        drainQueue();
      } catch (Error e) {
        synchronized (tasks) {
          runState = SUSPENDED;
        }
        throw e;
      }
    }
  }

  /**
   * Wraps a submitted task so that this particular submission can be found in the queue again.
   */
  public static final class RunnableTask implements Runnable {

    public final Runnable task;

    public RunnableTask(Runnable task) {
      this.task = task;
    }

    @Override
    public final void run() {
      task.run();
    }
  }
}
