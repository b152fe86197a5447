/*
 * One listener class serves several controls of CustomThemeActivity, with the int given at
 * construction choosing the action on click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;
import com.mileza.applocker.activity.theme.custom_theme.CustomThemeActivity;

/**
 * kind 0 opens the editor with the PIN demo ("type" 0); any other kind closes the screen.
 */
public final class CustomThemeClickListener implements View.OnClickListener {
    public final CustomThemeActivity activity;
    public final int kind;

    public CustomThemeClickListener(CustomThemeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The editor is started on top without finishing this activity, so leaving the
                // editor returns to the theme choice.
                Intent intent = new Intent(activity, CustomPatternActivity.class);
                intent.putExtra("type", 0);
                activity.startActivity(intent);
                return;
            default:
                activity.finish();
        }
    }
}
