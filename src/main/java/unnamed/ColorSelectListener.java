/*
 * A callback pair: either the chosen colour as an int, or a cancel with no value.
 */
package unnamed;

/**
 * Receives the colour picked in ColorPickerDialog, or the cancel of the dialog.
 */
public interface ColorSelectListener {
    void onColorSelected(int color);

    void onCancel();
}
