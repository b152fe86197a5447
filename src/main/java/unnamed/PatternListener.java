/*
 * Switches on kind, fixed by the constructor, and casts owner to the matching screen type: 1 to
 * CreatePassFragment, 2 to ConfirmPassFragment, any other value to LoginActivity. Starting a new
 * pattern clears the earlier result, so only the last finished drawing counts.
 */
package unnamed;


import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.widget.pattrern.PatternLockUtils;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import java.util.List;

/**
 * Hears a finished pattern. On the create screen it records the pattern, on the confirm screen it
 * checks it against the first one, and on the login screen it checks it against the password.
 */
public final class PatternListener implements PatternLockView.PatternLockViewListener {
    public final Object owner;
    /**
     * Never changes after construction, so one instance always serves the same screen.
     */
    public final int kind;

    public PatternListener(CreatePassFragment fragment) {
        this.owner = fragment;
        this.kind = 1;
    }

    public PatternListener(ConfirmPassFragment fragment) {
        this.owner = fragment;
        this.kind = 2;
    }

    /**
     * kind must not be 1 or 2 here, because those values cast owner to a fragment and throw
     * ClassCastException.
     */
    public PatternListener(LoginActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
    }

    @Override
    public final void onStarted() {
        // Clearing pass or passVerified when a drawing begins keeps an earlier pattern from being
        // accepted if the new one is left unfinished; the login screen keeps no such state.
        if (kind == 1) {
            ((CreatePassFragment) owner).pass = null;
        } else if (kind == 2) {
            ((ConfirmPassFragment) owner).passVerified = false;
        }
    }

    @Override
    public final void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        switch (kind) {
            case 1: {
                CreatePassFragment fragment = (CreatePassFragment) owner;
                // The stored string is what the confirm screen later compares against; clearing
                // titleErr hides any earlier error.
                fragment.pass = PatternLockUtils.patternToString(fragment.binding.patternLockView, pattern);
                fragment.binding.titleErr.setText("");
                return;
            }
            case 2: {
                ConfirmPassFragment fragment = (ConfirmPassFragment) owner;
                PatternLockView view = fragment.binding.patternLockView;
                // passVerified stays false after a mismatch until a matching pattern is drawn.
                fragment.passVerified = HashUtils.areEqual(PatternLockUtils.patternToString(view, pattern), fragment.pass);
                if (fragment.passVerified) {
                    fragment.binding.patternOnlyView.setText("");
                } else {
                    view.setViewMode(PatternLockView.WRONG);
                    fragment.binding.patternOnlyView.setText(R.string.title_incorrect_password);
                }
                return;
            }
            default: {
                LoginActivity activity = (LoginActivity) owner;
                PatternLockView view = activity.binding.patternLockView;
                if (HashUtils.areEqual(PatternLockUtils.patternToString(view, pattern), activity.password)) {
                    // Only a match leaves this screen; after a mismatch the user stays and can
                    // draw again.
                    activity.openNextScreen();
                } else {
                    view.setViewMode(PatternLockView.WRONG);
                    activity.binding.titleErr.setText(R.string.title_incorrect_password);
                }
            }
        }
    }

    @Override
    public final void onCleared() {
    }
}
