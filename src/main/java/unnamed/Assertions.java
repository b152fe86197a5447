/*
 * Static helpers for lenient string formatting through Guava, price text with an optional billing
 * period, enabling or disabling one of this app's components, and precondition checks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.base.Strings;

public final class Assertions {
    /** Fills each %s in template with the next argument; extra arguments are appended in brackets. */
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** A price with its billing period, e.g. "$1.99 / P1W". */
    public static String formatPrice(SubscriptionDetails details) {
        // A null or empty period gives formattedPrice alone, so the text never ends in a dangling
        // " / ".
        if (details.billingPeriod == null || details.billingPeriod.isEmpty()) {
            return details.formattedPrice;
        }
        return details.formattedPrice + " / " + details.billingPeriod;
    }

    /**
     * Sets the enabled state of one of this app's components by class name (0 default, 1 enabled,
     * 2 disabled) without killing the app.
     */
    public static void setComponentState(Context context, int state, String className) {
        // ComponentName(context, className) takes the package from context, so only this app's own
        // components can be named here.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, className), state,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Both checks throw with no message, so only the stack trace shows which one failed.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
