/*
 * A callback pair: either the chosen colour int, or onReset when no colour was chosen.
 */
package unnamed;

/**
 * Receives the colour picked in ColorPickerDialog; onReset is called when the dialog closes
 * without a pick.
 */
public interface ColorSelectionListener {
    void onColorSelected(int color);

    void onReset();
}
