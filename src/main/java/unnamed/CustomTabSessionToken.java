/*
 * Identifies a custom tabs session by a callback, a pending intent, or both. The constructor
 * rejects the case where both are null. When a pending intent is present, equality and hashing use
 * it. Otherwise they use the callback's binder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsCallback;

public final class CustomTabSessionToken {
    public final ICustomTabsCallback callback;
    public final PendingIntent pendingIntent;

    public final IBinder getBinder() {
        IInterface sessionId = this.callback;
        // The constructor guarantees a callback whenever the pending intent is null, so equals and
        // hashCode never reach this throw.
        if (sessionId == null) {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        }
        return sessionId.asBinder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CustomTabSessionToken)) {
            return false;
        }
        CustomTabSessionToken other = (CustomTabSessionToken) obj;
        // A token that has a pending intent never equals one that has none, whatever their
        // callbacks are.
        if ((this.pendingIntent == null) != (other.pendingIntent == null)) {
            return false;
        }
        PendingIntent pendingIntent = this.pendingIntent;
        return pendingIntent != null ? pendingIntent.equals(other.pendingIntent) : getBinder().equals(other.getBinder());
    }

    @Override
    public final int hashCode() {
        PendingIntent pendingIntent = this.pendingIntent;
        // Uses the same field as equals, so equal tokens produce equal hashes.
        return pendingIntent != null ? pendingIntent.hashCode() : getBinder().hashCode();
    }

    public CustomTabSessionToken(ICustomTabsCallback callback, PendingIntent pendingIntent) {
        if (callback == null && pendingIntent == null) {
            throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
        }
        this.callback = callback;
        this.pendingIntent = pendingIntent;
    }
}
