/*
 * A listener on the PatternLockView inside a LockPatternView. Starting to draw clears the error
 * text. A finished pattern is turned into a string and compared with the owner's stored password;
 * a mismatch marks the view wrong and shows the incorrect-password message. The owner's auth
 * callback, which may be null, then gets onSuccess or onFailure.
 */
package unnamed;

import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.LockPatternView;
import com.mileza.applocker.widget.pattrern.PatternLockUtils;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import java.util.List;

/**
 * Checks a pattern drawn on a LockPatternView against its password and tells its auth callback.
 */
public final class PatternCallback implements PatternLockView.PatternLockViewListener {
    public final LockPatternView owner;
    public final int kind;

    public PatternCallback(LockPatternView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStarted() {
        ((TextView) owner.binding.secondChild).setText("");
    }

    @Override
    public final void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        // binding.firstChild holds the pattern view and secondChild the error text; these casts
        // fail if that layout changes.
        PatternLockView view = (PatternLockView) owner.binding.firstChild;
        if (HashUtils.areEqual(PatternLockUtils.patternToString(view, pattern), owner.password)) {
            // With no auth set, the result only shows on screen.
            if (owner.auth != null) {
                owner.auth.onSuccess();
            }
        } else {
            // The wrong mode stays until the next onStarted, where the text is cleared again.
            view.setViewMode(PatternLockView.WRONG);
            ((TextView) owner.binding.secondChild).setText(R.string.title_incorrect_password);
            if (owner.auth != null) {
                owner.auth.onFailure();
            }
        }
    }

    @Override
    public final void onCleared() {
    }
}
