/*
 * Runs each task directly on the calling thread, but a task submitted while another is running is
 * queued instead of run nested inside it. execute starts the outermost run, and drainQueue then
 * runs the queued tasks in FIFO order before the running flag clears. Throwables from any task are
 * logged at SEVERE and swallowed, so one failing task never stops the rest. The running flag and
 * the queue have no synchronization.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializeReentrantCallsDirectExecutor implements Executor {
   public static final Logger logger = Logger.getLogger(SerializeReentrantCallsDirectExecutor.class.getName());
   /**
    * Created on the first reentrant call with capacity 4 and kept afterwards, so a null queue
    * means nothing was ever deferred.
    */
   public ArrayDeque<Runnable> queue;
   public boolean running;

   @Override
   public void execute(Runnable runnable) {
      Preconditions.checkNotNull(runnable, "'task' must not be null.");
      // Not running means run now; running means this call came from inside a task, so it is
      // deferred.
      if(!this.running) {
         this.running = true;

         try {
            runnable.run();
         } catch (Throwable e) {
            Logger log = logger;
            Level level = Level.SEVERE;
            StringBuilder message = new StringBuilder();
            message.append("Exception while executing runnable ");
            message.append(runnable);
            log.log(level, message.toString(), e);
         } finally {
            // Queued tasks run before running is cleared, so any task they submit is queued too
            // and picked up by the same drain.
            if(this.queue != null) {
               this.drainQueue();
            }

            this.running = false;
         }
      } else {
         if(this.queue == null) {
            this.queue = new ArrayDeque<>(4);
         }

         this.queue.add(runnable);
      }

   }

   public void drainQueue() {
      while(true) {
         // poll returns null once the queue is empty; tasks added during the loop are still run
         // because every pass polls again.
         Runnable runnable = this.queue.poll();
         if(runnable == null) {
            return;
         }

         try {
            runnable.run();
         } catch (Throwable e) {
            Logger log = logger;
            Level level = Level.SEVERE;
            StringBuilder message = new StringBuilder();
            message.append("Exception while executing runnable ");
            message.append(runnable);
            log.log(level, message.toString(), e);
         }
      }
   }
}
