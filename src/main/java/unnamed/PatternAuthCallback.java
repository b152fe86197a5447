/*
 * Adds no behavior: success and failure run the inherited lock-screen handling for the given
 * activity.
 */
package unnamed;

import com.mileza.applocker.activity.lock.LockActivity;

/** The lock screen's pattern result: the same outcome as its PIN (see PinAuthCallback). */
public final class PatternAuthCallback extends PinAuthCallback {
    public PatternAuthCallback(LockActivity activity) {
        super(activity);
    }
}
