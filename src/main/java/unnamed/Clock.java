/*
 * Puts time reads and handler creation behind one interface, so a single implementation supplies
 * both.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Time source and handler factory.
 */
public interface Clock {
    long elapsedRealtime();

    long uptimeMillis();

    AndroidHandler createHandler(Looper looper, Handler.Callback callback);
}
