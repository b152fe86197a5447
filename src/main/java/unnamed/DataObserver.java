/*
 * Alias of the lifecycle Observer for values of type T, adding no methods.
 */
package unnamed;

import androidx.lifecycle.Observer;

public interface DataObserver<T> extends Observer<T> {
}
