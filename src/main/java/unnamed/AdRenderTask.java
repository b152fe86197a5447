/*
 * Posted as a Runnable. It copies the request's listener into the task before loadAd, because the
 * loaders report through that field.
 */
package unnamed;

/**
 * Starts an AdTask on its handler with the listener of its request.
 */
public final class AdRenderTask implements Runnable {
    public final AdTask task;

    public AdRenderTask(AdTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AdRequest request = task.request;
        if (request != null) {
            // Without a request, the task keeps whatever listener it already had.
            task.listener = request.builder.listener;
        }
        task.loadAd();
    }
}
