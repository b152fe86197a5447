/*
 * Static helper that posts a value to LiveData, so it may be called off the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class SignalUtils {
    public static void post(MutableLiveData signal, Object value) {
        signal.postValue(value);
    }
}
