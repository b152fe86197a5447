/*
 * Implementers receive one notification, with no arguments, when their work ends.
 */
package unnamed;

/**
 * A worker told when its work has finished.
 */
public interface TrackedWorker {
    void onWorkFinished();
}
