/*
 * Focus listener whose behaviour is picked by the type code: with 0 the target must be an EditText
 * array and the keyboard is hidden once focus leaves the whole group; with any other code the
 * target must be a FocusStateHolder whose state is read and set again.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                // The target is a group of EditTexts; act only when none of them holds focus.
                EditText[] editTexts = (EditText[]) this.target;
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // Reached on focus gains as well as losses, since hasFocus is never consulted.
                com.google.android.material.internal.ViewUtils.hideKeyboard(view, true);
                return;
            default:
                FocusStateHolder holder = (FocusStateHolder) this.target;
                holder.setState(holder.getState());
                return;
        }
    }
}
