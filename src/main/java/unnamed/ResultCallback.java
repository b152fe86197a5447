/*
 * A callback that, when dispatched, casts the given object to a controller and tells it that
 * loading failed.
 */
package unnamed;

import java.io.IOException;

public final class ResultCallback implements Action.Callback
{
	@Override
	public final void dispatch(Object controller)
	{
		((Controller)controller).notifyLoadFailed();
	}

	public ResultCallback(Controller.EventStamp controllerCallback, LoadInfo loader, MediaInfo source, IOException connectionError, boolean retryLoadingProcess)
	{

	}
}
