/*
 * Stores the views handed to its constructor and nothing more; no lookup or null check happens
 * here, so the caller must supply every view. The year button is a LinearLayout while the week and
 * month buttons are RelativeLayouts, so code that treats all three alike has to use them as View.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for activity_in_app; it keeps the plan buttons, the close image and the price and terms texts.
 */
public final class ActivityInAppBinding {
    public final LinearLayout rootView;
    public final RelativeLayout btnMonth;
    public final RelativeLayout btnWeek;
    public final LinearLayout btnYear;
    public final ImageView imgCancel;
    public final TextView tvMonthPrice;
    public final TextView tvTerms;
    public final TextView tvWeekPrice;
    public final TextView tvYearPrice;

    public ActivityInAppBinding(LinearLayout rootView, RelativeLayout btnMonth, RelativeLayout btnWeek, LinearLayout btnYear, ImageView imgCancel, TextView tvMonthPrice, TextView tvTerms, TextView tvWeekPrice, TextView tvYearPrice) {
        this.rootView = rootView;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.imgCancel = imgCancel;
        this.tvMonthPrice = tvMonthPrice;
        this.tvTerms = tvTerms;
        this.tvWeekPrice = tvWeekPrice;
        this.tvYearPrice = tvYearPrice;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
