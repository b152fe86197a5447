/*
 * One listener class serves two controls of AppFragment, chosen by the action code given at
 * construction. It either launches InAppActivity with the fragment's context or moves the fragment
 * to tab 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mileza.applocker.activity.settings.InAppActivity;

public final class SettingsClickListener implements View.OnClickListener {
    // 0 opens the in-app purchase screen, anything else switches the tab.
    public final int action;
    public final AppFragment fragment;

    public SettingsClickListener(AppFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppFragment appFragment = this.fragment;
                Intent intent = new Intent(appFragment.context, InAppActivity.class);
                appFragment.startActivity(intent);
                return;
            default:
                // Every non-zero action lands here, so tab 1 is the only tab selected.
                this.fragment.selectTab(1);
                return;
        }
    }
}
