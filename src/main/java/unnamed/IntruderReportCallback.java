/*
 * Connects the intruder report screen to its view model. A pull to refresh submits a background
 * task to the view model's shared executor. Each changed value is handed back to the activity to
 * run on its main thread. Reset does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.viewmodel.ReportViewModel;

import java.util.List;

public final class IntruderReportCallback implements ChangeObserver, RefreshLayout.Listener
{
	@NonNull
	public final IntruderDetectiveActivity activity;

	public IntruderReportCallback(@NonNull IntruderDetectiveActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onRefresh()
	{
		ReportViewModel viewModel = activity.viewModel;
		ReportViewModel.executor.execute(new BackgroundTask(viewModel, 17));
	}

	/**
	 * The observed value must be a List; it reaches activity.runOnMainThread wrapped in a SwitchRunnable.
	 */
	@Override
	public final void onChanged(Object value)
	{
		List list = (List) value;
		activity.runOnMainThread(new SwitchRunnable(21, activity, list));
	}

	@Override
	public final void onReset()
	{

	}
}
