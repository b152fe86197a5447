/*
 * Maps one keypad key to a digit on a PinCodeView. Indexes 1 to 4 send 3, 5, 7 and 9 to addDigit,
 * and index 0 falls through to the default.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.widget.PinCodeView;

/** Keypad keys 0, 3, 5, 7 and 9 (indexes 0 to 4). */
public final class PinSecondaryClickListener implements View.OnClickListener {
    public final PinCodeView view;
    public final int index;

    public PinSecondaryClickListener(PinCodeView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 1:
                view.addDigit("3");
                return;
            case 2:
                view.addDigit("5");
                return;
            case 3:
                view.addDigit("7");
                return;
            case 4:
                view.addDigit("9");
                return;
            // Catches index 0 and any index outside 1 to 4, all of which enter 0.
            default:
                view.addDigit("0");
        }
    }
}
