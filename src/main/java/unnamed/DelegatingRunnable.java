/*
 * Adapts a Worker to Runnable, calling work() each time run is invoked.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
   public final Worker delegate;

   public DelegatingRunnable(Worker delegate) {
      this.delegate = delegate;
   }

   public final void run() {
      this.delegate.work();
   }
}
