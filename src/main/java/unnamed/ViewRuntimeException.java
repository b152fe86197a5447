/*
 * Unchecked exception that carries only a message, built on AndroidRuntimeException.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ViewRuntimeException extends AndroidRuntimeException {
    public ViewRuntimeException(String msg) { super(msg); }

}
