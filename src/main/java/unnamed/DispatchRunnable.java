/*
 * One Runnable class carries several deferred actions: the kind chooses how target and argument
 * are cast and used, and kinds other than 0, 1, 10 and 27 do nothing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AdActivity;

import com.android.smartratingdialog.SmartAppRatingDialog;


// Runs one deferred action on a target object; kind selects the action.
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	public DispatchRunnable(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				AdActivity activity = (AdActivity) this.target;
				Runnable runnable = (Runnable) this.argument;
				// Runs the action only while the activity is alive and the action is non-null; any
				// throwable is printed rather than rethrown, so it never escapes run().
				if (ActivityStateUtils.isActivityAlive(activity) && runnable != null) {
					try {
						runnable.run();
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
				return;
			}
			case 1: {
				BaseFragment fragment = (BaseFragment) this.target;
				Runnable runnable = (Runnable) this.argument;
				// Same guard for a fragment: it must be neither destroyed nor detached from its
				// host activity.
				if (!(fragment.destroyed || fragment.hostActivity == null) && runnable != null) {
					try {
						runnable.run();
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
				return;
			}
			case 10: {
				EventSource eventSource = (EventSource) this.target;
				EventDispatcher.Listener listener = (EventDispatcher.Listener) this.argument;
				listener.onEvent(eventSource);
				return;
			}
			case 27: {
				SmartAppRatingDialog dialog = (SmartAppRatingDialog) this.target;
				View view = (View) this.argument;
				dialog.popStar(view);
				return;
			}
		}
	}
}
