/*
 * Whichever dialog button is pressed, asks the activity's app update manager, if one is set, to
 * complete an update. Anything thrown by that call is caught and dropped, so it never escapes the
 * click handler.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.InAppUpdateActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener
{
	@NonNull
	public final InAppUpdateActivity activity;

	public UpdateDialogClickListener(@NonNull InAppUpdateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		AppUpdateManager manager = activity.appUpdateManager;
		if(manager != null)
		{
			try
			{
				manager.completeUpdate();
			}
			catch(Throwable ignored)
			{}
		}
	}
}
