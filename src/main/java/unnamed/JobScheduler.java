/*
 * Scheduling interface taking a millisecond time and a Job.
 */
package unnamed;

/**
 * Runs jobs at a given time.
 */
public interface JobScheduler {
    void schedule(long atMillis, Job job);
}
