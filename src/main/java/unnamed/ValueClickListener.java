/*
 * Turns a click into opening a colour picker dialog on the stored activity, seeded from the stored
 * value.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.mileza.applocker.widget.color_dialog.ColorPickerDialog;

/**
 * Carries one value to a click. kind 1 opens the colour picker on activity with value as the
 * current colour.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final int value;
    public final int kind;
    public final Activity activity;

    public ValueClickListener(int value, int kind, Activity activity) {
        this.value = value;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
            // Case 1 falls through into default, so every kind opens the picker.
            default:
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
                builder.type = 0;
                // Only the red, green and blue channels are kept, so the colour is always opaque:
                // 0x80FF0000 becomes 0xFFFF0000.
                builder.color = Color.rgb(Color.red(value), Color.green(value), Color.blue(value));
                builder.show(activity);
        }
    }
}
