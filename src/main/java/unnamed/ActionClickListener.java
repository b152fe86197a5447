/*
 * Handles a click in one of two ways, chosen by the action code fixed at construction: code 0
 * switches the owning fragment to its unlock tab, and any other code opens the search screen from
 * the fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mileza.applocker.activity.lock.SearchActivity;

public final class ActionClickListener implements View.OnClickListener
{
	public final int action;
	public final AppFragment owner;

	public ActionClickListener(AppFragment owner, int action)
	{
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		switch(action)
		{
			case 0:
				owner.selectTab(AppFragment.TAB_UNLOCK_INDEX);
				break;
			default:
				owner.startActivity(new Intent(owner.context, SearchActivity.class));
				break;
		}
	}
}
