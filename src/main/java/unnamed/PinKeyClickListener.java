/*
 * Maps one keypad key to an action on a PinCodeView. Indexes 0 to 4 append fixed digit strings
 * through addDigit, and any other index deletes the newest entered digit and refreshes the dots.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.widget.PinCodeView;

/** Keypad keys 1, 2, 4, 6 and 8 (indexes 0 to 4) and the clear key (index 5). */
public final class PinKeyClickListener implements View.OnClickListener {
    public final PinCodeView view;
    public final int index;

    public PinKeyClickListener(PinCodeView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                view.addDigit("1");
                return;
            case 1:
                view.addDigit("2");
                return;
            case 2:
                view.addDigit("4");
                return;
            case 3:
                view.addDigit("6");
                return;
            case 4:
                view.addDigit("8");
                return;
            // Reached by every index outside 0 to 4, not only 5.
            default:
                // Clear removes the last digit entered.
                if (!view.enteredDigits.isEmpty()) {
                    view.enteredDigits.remove(view.enteredDigits.size() - 1);
                }
                // Runs even when nothing was removed, so an empty PIN is still redrawn.
                view.updateDots();
        }
    }
}
