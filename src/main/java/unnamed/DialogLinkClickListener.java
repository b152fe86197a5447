/*
 * Holds the host activity, the dialog and the link to open on click. Unlike DialogButtonListener,
 * the non-exit path leaves the dialog open, and the exit path does not finish the host.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.WeakAlertDialog;

public final class DialogLinkClickListener implements View.OnClickListener
{
	@NonNull
	public final androidx.appcompat.app.AdSdkActivity host;
	@NonNull
	public final Dialog dialog;
	@NonNull
	public final String url;

	public DialogLinkClickListener(@NonNull androidx.appcompat.app.AdSdkActivity host, @NonNull WeakAlertDialog dialog,
			@NonNull String url)
	{
		this.host = host;
		this.dialog = dialog;
		this.url = url;
	}

	@Override
	public final void onClick(View v)
	{
		// The exit button only dismisses the dialog; any other view passes the url to host.openPromoLink.
		if(v.getId() == com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.ap_ad_exit)
		{
			WeakAlertDialog.dismiss(dialog);
		}
		else
		{
			host.openPromoLink(url);
		}
	}
}
