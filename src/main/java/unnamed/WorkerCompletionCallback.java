/*
 * Passes a future's outcome to a completer. On success or failure, the worker is told its work
 * finished first, and then the completer gets either the failure's throwable or the success value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WorkerCompletionCallback implements com.google.common.util.concurrent.FutureCallback
{
	@NonNull
	public final TrackedWorker worker;
	@NonNull
	public final FutureAdapter.Completer completer;

	public WorkerCompletionCallback(@NonNull TrackedWorker worker, @NonNull FutureAdapter.Completer completer)
	{
		this.worker = worker;
		this.completer = completer;
	}

	@Override
	public final void onFailure(@NonNull Throwable t)
	{
		worker.onWorkFinished();
		completer.setException(t);
	}

	@Override
	public final void onSuccess(@Nullable Object result)
	{
		// The success value is cast to Void, so a non-null result of another type throws
		// ClassCastException before the worker is told.
		Void unused = (Void)result;
		worker.onWorkFinished();
		completer.set(unused);
	}
}
