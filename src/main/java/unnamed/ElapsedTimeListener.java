/*
 * On each message, measures the milliseconds since the owning session's start time and submits a
 * task carrying that elapsed time and the message to the tracker's dispatcher.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ElapsedTimeListener implements MessageListener
{
	@NonNull
	public final TimedSession owner;

	@Override
	public final void onMessage(String message)
	{
		TimedSession owner = this.owner;
		long elapsed = System.currentTimeMillis() - owner.startTime;
		EventTracker tracker = owner.tracker;
		tracker.dispatcher.submit(new ElapsedTimeTask(tracker, elapsed, message));
	}

	public ElapsedTimeListener(@NonNull TimedSession owner)
	{
		this.owner = owner;
	}
}
