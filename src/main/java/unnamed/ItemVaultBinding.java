/*
 * Inflates or binds a vault list row with a checkbox, icon, title, info and duration view. bind
 * checks the five children in that order and throws naming the first missing one, so a layout
 * change that drops or renames any of them fails at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/item_vault.xml; getRoot() returns the root. */
public final class ItemVaultBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView infoView;
    public final TextView durationView;

    public ItemVaultBinding(LinearLayout root, CheckBox checkBox, ImageView iconView, TextView titleView, TextView infoView, TextView durationView) {
        this.root = root;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleView = titleView;
        this.infoView = infoView;
        this.durationView = durationView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemVaultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Defaults to not attaching, which leaves the caller to add the row.
        return inflate(inflater, parent, false);
    }

    public static ItemVaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is never inflated attached; when attachToParent is true it is added afterwards,
        // so bind sees the row root and not parent. A null parent with attachToParent true fails
        // at addView.
        View view = inflater.inflate(R.layout.item_vault, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemVaultBinding bind(View view) {
        // Tracks the id being looked up, so a break leaves it on the missing view: a row without
        // durationView passes four checks and reports R.id.durationView's name.
        int id = 0;
        missing:
        {
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) AdCommonUtils.findChildViewById(id, view);
            if (checkBox == null) {
                break missing;
            }
            id = R.id.iconView;
            ImageView iconView = (ImageView) AdCommonUtils.findChildViewById(id, view);
            if (iconView == null) {
                break missing;
            }
            id = R.id.titleView;
            TextView titleView = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (titleView == null) {
                break missing;
            }
            id = R.id.infoView;
            TextView infoView = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (infoView == null) {
                break missing;
            }
            id = R.id.durationView;
            TextView durationView = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (durationView == null) {
                break missing;
            }
            // Every child was found; the cast requires item_vault's root to be a LinearLayout.
            return new ItemVaultBinding((LinearLayout) view, checkBox, iconView, titleView, infoView, durationView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
