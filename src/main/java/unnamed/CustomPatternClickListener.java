/*
 * One click listener serves several controls of a CustomPatternActivity, and the index given at
 * construction chooses the action: close the screen, open a color picker on the current select
 * color, or snapshot the demo view and process it on a background task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;


import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;
import com.mileza.applocker.widget.color_dialog.ColorPickerDialog;

public final class CustomPatternClickListener implements View.OnClickListener {

    public final int index;
    public final CustomPatternActivity activity;

    public CustomPatternClickListener(CustomPatternActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Theme type 0 sets edit mode 2 and type 1 sets 6; any other type leaves the edit
                // mode as it was before the dialog opens.
                int themeType = activity.themeType;
                if (themeType == 0) {
                    activity.editMode = 2;
                } else if (themeType == 1) {
                    activity.editMode = 6;
                }
                int selectColor = activity.theme.selectColor;
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
                builder.type = 0;
                // Rebuilds the color from its red, green and blue bytes and drops alpha, so
                // 0x80FF8000 gives rgb(255,128,0), fully opaque.
                builder.color = Color.rgb((16711680 & selectColor) >> 16, (65280 & selectColor) >> 8, (selectColor & 255) >> 0);
                builder.show(activity);
                return;
            default:
                // Every index other than 0 or 1 lands here; a null capture does nothing.
                Bitmap bitmap = CustomPatternActivity.captureView(activity.binding.viewDemo.view);
                if (bitmap != null) {
                    TaskExecutor.getInstance().execute(new PatternBitmapTask(activity, bitmap));
                    return;
                }
                return;
        }
    }
}
