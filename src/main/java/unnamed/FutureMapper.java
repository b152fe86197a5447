/*
 * Adapts a synchronous ValueMapper to Guava's AsyncFunction by running it on the caller's thread
 * and wrapping the result in an already completed future; an exception from the delegate is thrown
 * from apply.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureMapper implements AsyncFunction<Object, Object> {
    public final ValueMapper delegate;


    public FutureMapper(ValueMapper delegate) { this.delegate = delegate; }

    @Override
    public final ListenableFuture<Object> apply(Object o) {

        return Futures.immediateFuture(this.delegate.apply(o));
    }

}
