/*
 * Runs registered frame callbacks once per display frame through the thread's Choreographer. On
 * each frame the host stamps lastFrameTime and calls each non-null callback that has no scheduled
 * time in callbackTimes or whose time has passed. It then purges null slots when needsCompaction
 * is set, and reposts through a lazily created ChoreographerDispatcher while any callbacks remain.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameScheduler
{
	public interface FrameCallback
	{
		boolean onFrame(long frameTimeMillis);
	}

	public static final ThreadLocal<AnimationFrameScheduler> threadInstance = new ThreadLocal<AnimationFrameScheduler>();

	public AnimationFrameScheduler()
	{
		host = new CallbackHost();
	}

	// Animation frame dispatcher currently being used for callbacks
	public ChoreographerDispatcher dispatcher;

	// Each callback may have a time it is scheduled to be called.
	public final androidx.collection.SimpleArrayMap<FrameCallback, Long> callbackTimes = new androidx.collection.SimpleArrayMap<FrameCallback, Long>();

	public final ArrayList<FrameCallback> callbacks = new ArrayList<FrameCallback>();
	public final CallbackHost host;
	public long lastFrameTime = 0;

	// Set when callbacks holds null entries that still have to be removed
	public boolean needsCompaction = false;

	public abstract static class FrameDispatcherBase
	{
		public final CallbackHost host;

		public FrameDispatcherBase(CallbackHost host)
		{
			this.host = host;
		}
	}

	public final class CallbackHost
	{
		public void runFrameCallbacks()
		{
			lastFrameTime = SystemClock.uptimeMillis();
			long frameTimeMillis = lastFrameTime;
			long now = SystemClock.uptimeMillis();
			// size() is read again on every pass, so callbacks appended during the loop still run
			// in this same frame.
			for (int i = 0; i < callbacks.size(); i++)
			{
				FrameCallback callback = callbacks.get(i);
				if (callback != null)
				{
					boolean shouldCallback = true;
					Long scheduledTime = callbackTimes.getOrDefault(callback, null);
					if (scheduledTime != null)
					{
						// A scheduled time fires once. With a scheduled time of 1000 the callback
						// is skipped when now is 1000; when now is 1001 the entry is removed and
						// the callback runs.
						if (scheduledTime >= now)
						{
							shouldCallback = false;
						}
						else
						{
							callbackTimes.remove(callback);
						}
					}

					if (shouldCallback)
					{
						callback.onFrame(frameTimeMillis);
					}
				}
			}

			if (needsCompaction)
			{
				// Walks backwards so that removing index i does not shift entries that have not
				// been checked yet.
				for (int i = callbacks.size(); --i >= 0; )
				{
					if (callbacks.get(i) == null)
					{
						callbacks.remove(i);
					}
				}

				needsCompaction = false;
			}

			if (callbacks.size() > 0)
			{
				if (dispatcher == null)
				{
					dispatcher = new ChoreographerDispatcher(host);
				}
				// Choreographer frame callbacks are one-shot, so this reposts on every frame until
				// callbacks is empty.
				dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
			}
		}
	}

	public static final class ChoreographerDispatcher extends FrameDispatcherBase
	{
		public final Choreographer choreographer;
		public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback()
		{
			@Override
			public void doFrame(long frameTimeNanos)
			{
				host.runFrameCallbacks();
			}
		};

		public ChoreographerDispatcher(CallbackHost host)
		{
			super(host);
			choreographer = Choreographer.getInstance();
		}
	}
}
