/*
 * Implements Clock by forwarding both time reads to SystemClock and by wrapping a Handler on the
 * given looper and callback for createHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class AndroidClock implements Clock {
   
    @Override
    public long elapsedRealtime() {
        // Unlike uptimeMillis, this count keeps running while the device is in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    
    @Override
    public AndroidHandler createHandler(Looper looper, Handler.Callback callback) {
        return new AndroidHandler(new Handler(looper, callback), 8);
    }

   
}
