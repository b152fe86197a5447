package unnamed;

import android.os.Bundle;

/**
 * Listener for named events.
 */
public interface AnalyticsEventListener
{
	/**
	 * Called when an event occurs.
	 *
	 * @param name        The name of the event that occurred.
	 * @param parameters  The parameters of the event in a bundle.
	 */
	void onEvent(String name, Bundle parameters);
}
