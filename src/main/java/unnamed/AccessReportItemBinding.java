/*
 * Holds the card that forms one report row together with its two images and two texts, so the
 * row's views can be reached as fields. getRoot returns the card itself. Nothing here looks the
 * views up or checks them for null.
 */
package unnamed;

import android.widget.TextView;
import androidx.appcompat.widget.AdIconView;
import androidx.cardview.widget.CardView;

/**
 * Binding for item_layout_access_report, one intruder report row.
 */
public final class AccessReportItemBinding {
    public final CardView rootView;
    public final AdIconView image;
    public final AdIconView logo;
    public final TextView time;
    public final TextView title;

    public AccessReportItemBinding(CardView rootView, AdIconView image, AdIconView logo, TextView time, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.logo = logo;
        this.time = time;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
