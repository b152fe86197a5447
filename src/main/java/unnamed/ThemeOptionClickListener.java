/*
 * Click handler for the two edit options of the custom pattern screen. It first records which part
 * is being edited in the activity's editMode. It then opens either the colour picker or the
 * fill-and-image screen, seeded with the theme's current colour.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;
import com.mileza.applocker.activity.theme.custom_theme.FillAndImageActivity;
import com.mileza.applocker.widget.color_dialog.ColorPickerDialog;

/**
 * kind 0 picks the key (PIN) or dot (pattern) colour, clickColor, in the colour picker; kind 1
 * opens FillAndImageActivity for the background.
 */
public final class ThemeOptionClickListener implements View.OnClickListener {
    public final CustomPatternActivity activity;
    public final int kind;

    public ThemeOptionClickListener(CustomPatternActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // editMode becomes 4 when themeType is 0 and 5 otherwise; the background path uses
                // 3.
                activity.editMode = activity.themeType == 0 ? 4 : 5;
                int current = activity.theme.clickColor;
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
                builder.type = 0;
                // Rebuilding the colour from its red, green and blue parts drops the alpha, so
                // 0x80FF0000 seeds the picker as 0xFFFF0000.
                builder.color = Color.rgb(Color.red(current), Color.green(current), Color.blue(current));
                builder.show(activity);
                return;
            // Any kind other than 0 opens the background screen.
            default:
                activity.editMode = 3;
                Intent intent = new Intent(activity, FillAndImageActivity.class);
                intent.putExtra("color", activity.theme.backgroundColor);
                activity.activityLauncher.launch(intent);
        }
    }
}
