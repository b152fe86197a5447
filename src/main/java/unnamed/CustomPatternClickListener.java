package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;
import com.mileza.applocker.widget.color_dialog.ColorPickerDialog;

public final class CustomPatternClickListener implements View.OnClickListener {

    public final int index;
    public final CustomPatternActivity activity;

    /**
     * index selects the click action: 0 closes the screen, 1 opens the colour picker, anything
     * else captures the preview.
     */
    public CustomPatternClickListener(CustomPatternActivity customPatternActivity, int index) {
        this.index = index;
        this.activity = customPatternActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CustomPatternActivity customPatternActivity = this.activity;
                int i = CustomPatternActivity.NO_SELECTION;
                customPatternActivity.finish();
                return;
            case 1:
                CustomPatternActivity customPatternActivity2 = this.activity;
                int themeType = customPatternActivity2.themeType;
                // editMode changes only for theme types 0 and 1. Other types keep their current
                // mode.
                if (themeType == 0) {
                    customPatternActivity2.editMode = 2;
                } else if (themeType == 1) {
                    customPatternActivity2.editMode = 6;
                }
                int i2 = customPatternActivity2.theme.selectColor;
                int[] presetColors = ColorPickerDialog.PRESET_COLORS;
                ColorPickerDialog.Builder iVar = new ColorPickerDialog.Builder();
                iVar.type = 0;
                // Keeps red, green and blue and makes the colour opaque: 0x80FF8000 becomes
                // rgb(255, 128, 0).
                iVar.color = Color.rgb((16711680 & i2) >> 16, (65280 & i2) >> 8, (i2 & 255) >> 0);
                iVar.show(customPatternActivity2);
                return;
            default:
                CustomPatternActivity customPatternActivity3 = this.activity;
                Bitmap bitmap = CustomPatternActivity.captureView((ConstraintLayout) customPatternActivity3.viewBinding.viewDemo.view);
                // If the capture returns null, nothing happens. A bitmap is handed to
                // TaskExecutor.
                if (bitmap != null) {
                    TaskExecutor.getInstance().execute(new PatternBitmapTask(customPatternActivity3, bitmap));
                    return;
                }
                return;
        }
    }
}
