/*
 * Forwards every click, with the clicked view, to the PIN setup dialog's own onClick, which
 * decides what the click means.
 */
package unnamed;

import android.view.View;

/** Lock type rows of the PIN setup dialog (0: pattern, 1: 6-digit PIN); the dialog handles the click. */
public final class PinTypeClickListener implements View.OnClickListener {
    public final PinSetupDialogFragment dialog;
    public final int kind;

    public PinTypeClickListener(PinSetupDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.onClick(v);
    }
}
