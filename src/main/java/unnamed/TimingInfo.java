/*
 * Abstract description of a named interval with long start and end times.
 */
package unnamed;

public abstract class TimingInfo
{
	public abstract long getStartTime();

	public abstract long getEndTime();

	public abstract String getName();
}
