/*
 * Pairs a Handler with int flags; both are fixed at construction and read through public final
 * fields.
 */
package unnamed;

import android.os.Handler;

/**
 * Wraps an android.os.Handler made by a Clock.
 */
public final class AndroidHandler {
    public final Handler handler;
    public final int flags;

    public AndroidHandler(Handler handler, int flags) {
        this.handler = handler;
        this.flags = flags;
    }
}
