/*
 * Builds a colour-grid dialog in code: six columns of round swatches, with the Builder's colour
 * first when it is not among PRESET_COLORS. Tapping a swatch sets picked, closes the dialog and
 * passes the colour to the activity. The dismiss listener runs on every close and calls the reset
 * or cancel hook only when nothing was picked. The activity is checked for ColorSelectionListener
 * before ColorSelectListener, so an activity that implements both hears only the first.
 */
package com.mileza.applocker.widget.color_dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import unnamed.ColorSelectListener;
import unnamed.ColorSelectionListener;

/**
 * A dialog of colour swatches. The activity that shows it receives the pick through
 * ColorSelectionListener or ColorSelectListener; closing it without a pick calls onReset or
 * onCancel.
 */
public final class ColorPickerDialog {
    /**
     * 21 presets, which fill three full rows of six plus three swatches in a fourth row.
     */
    public static final int[] PRESET_COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E,
            0xFF607D8B, 0xFF000000, 0xFFFFFFFF
    };

    public static final class Builder {
        /** 0 is the preset grid, the only kind the app opens. */
        public int type;
        /** The current colour; its swatch is outlined, and it is added when it is no preset. */
        public int color = Color.BLACK;

        public final void show(Activity activity) {
            // A new dialog object is made on every call, so picked starts false each time.
            new ColorPickerDialog(this, activity).show();
        }
    }

    public final Builder builder;
    public final Activity activity;
    public AlertDialog dialog;
    public boolean picked;

    public ColorPickerDialog(Builder builder, Activity activity) {
        this.builder = builder;
        this.activity = activity;
    }

    public final void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        // 40 dp swatches with 6 dp margins, which at density 2 are 80 px and 12 px.
        int size = (int) (40 * density);
        int margin = (int) (6 * density);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(6);
        // No bottom padding, because the dialog's button row follows the grid.
        grid.setPadding(margin * 2, margin * 2, margin * 2, 0);
        boolean isPreset = false;
        for (int preset : PRESET_COLORS) {
            // Checks the whole list; Color.BLACK, the default, matches a preset, so no extra
            // swatch is added for it.
            isPreset |= preset == builder.color;
        }
        if (!isPreset) {
            // Added before the presets, so a custom colour is the first swatch and the grid then
            // holds 22.
            addSwatch(grid, builder.color, size, margin, density);
        }
        for (int preset : PRESET_COLORS) {
            addSwatch(grid, preset, size, margin, density);
        }
        // The cancel button has no handler of its own: it only dismisses, which reaches the
        // listener below with picked still false.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.theme_pick_color)
                .setView(grid)
                .setNegativeButton(R.string.theme_cancel, null)
                .create();
        dialog.setOnDismissListener(d -> {
            // A back press, an outside tap and the cancel button all arrive here with nothing
            // picked.
            if (!picked) {
                if (activity instanceof ColorSelectionListener) {
                    ((ColorSelectionListener) activity).onReset();
                } else if (activity instanceof ColorSelectListener) {
                    ((ColorSelectListener) activity).onCancel();
                }
            }
        });
        dialog.show();
    }

    public final void addSwatch(GridLayout grid, int swatchColor, int size, int margin, float density) {
        View swatch = new View(activity);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(swatchColor);
        // Every swatch has a thin grey ring so that white shows; the current colour a thick one.
        shape.setStroke((int) ((swatchColor == builder.color ? 3 : 1) * density), Color.GRAY);
        swatch.setBackground(shape);
        // Each swatch's lambda captures its own colour.
        swatch.setOnClickListener(v -> pick(swatchColor));
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(margin, margin, margin, margin);
        grid.addView(swatch, params);
    }

    public final void pick(int pickedColor) {
        // Set before dismiss, so the dismiss listener, whenever it runs, sees the pick and skips
        // the reset hook.
        picked = true;
        dialog.dismiss();
        if (activity instanceof ColorSelectionListener) {
            ((ColorSelectionListener) activity).onColorSelected(pickedColor);
        } else if (activity instanceof ColorSelectListener) {
            ((ColorSelectListener) activity).onColorSelected(pickedColor);
        }
    }
}
