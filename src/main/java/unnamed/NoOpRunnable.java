/*
 * Runnable whose run does nothing; the constructor argument is ignored.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {

    public NoOpRunnable(int variant) {
    }

    @Override
    public final void run() {
    }
}
