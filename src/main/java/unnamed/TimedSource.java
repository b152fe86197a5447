/*
 * Mutable pairing of a scheduler and a clock, both public and settable.
 */
package unnamed;

/**
 * A job scheduler with the clock its times are read from.
 */
public final class TimedSource {
    public JobScheduler sink;
    public Clock clock;
}
