package unnamed;

import android.view.View;

import androidx.appcompat.app.AdActivity;

import com.android.smartratingdialog.SmartAppRatingDialog;


// Runs one deferred action on a target object; kind selects the action.
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	/**
	 * kind has to match the types of target and argument, because run() casts both without a
	 * check. A mismatched pair throws ClassCastException when it runs.
	 */
	public DispatchRunnable(int i, Object target, Object argument) {
		this.kind = i;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				AdActivity activity = (AdActivity) this.target;
				Runnable runnable = (Runnable) this.argument;
				int type = AdActivity.DEFAULT_TYPE;
				activity.getClass();
				// The action runs only while the activity is alive and the runnable is non-null.
				// Anything it throws is printed and swallowed, so it never reaches the thread
				// running this.
				if (ActivityStateUtils.isActivityAlive(activity) && runnable != null) {
					try {
						runnable.run();
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				return;
			}
			case 1: {
				BaseFragment baseFragment = (BaseFragment) this.target;
				Runnable runnable2 = (Runnable) this.argument;
				int flag = BaseFragment.lifecycleFlag;
				// Skipped once the fragment is destroyed or has no host activity. A throwing
				// runnable is printed and swallowed, as in case 0.
				if (!(baseFragment.destroyed || baseFragment.hostActivity == null) && runnable2 != null) {
					try {
						runnable2.run();
					} catch (Throwable th2) {
						th2.printStackTrace();
					}
				}
				return;
			}
			case 10: {
				EventSource eventSource = (EventSource) this.target;
				EventDispatcher.Listener listener2 = (EventDispatcher.Listener) this.argument;
				eventSource.getClass();
				listener2.onEvent(eventSource);
				return;
			}
			case 27: {
				SmartAppRatingDialog dialog = (SmartAppRatingDialog) this.target;
				View view = (View) this.argument;
				int s = SmartAppRatingDialog.starCount;
				dialog.popStar(view);
				return;
			}
		}
	}
}
