/*
 * Handles a tap from MyThemeAdapter by starting PreviewThemeActivity with the tapped Theme
 * attached as an extra.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.model.Theme;

/**
 * Opens the preview of a tapped saved theme.
 */
public final class MyThemeItemListener implements MyThemeAdapter.Listener {
    public final MyThemeActivity activity;

    public MyThemeItemListener(MyThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Theme theme) {
        Intent intent = new Intent(activity, PreviewThemeActivity.class);
        // The theme travels under the name "key", which the receiving screen must read with the
        // same name.
        intent.putExtra("key", theme);
        activity.startActivity(intent);
    }
}
