/*
 * Wraps a Maybe source so that caller-supplied side-effect hooks run around its signals, while the
 * signals themselves pass through to the subscriber. Subscribing creates one DoOnEachObserver per
 * subscriber, which sits between upstream and downstream and reads its hooks from the parent. For
 * each terminal signal, the observer runs the matching hook, marks upstream as DISPOSED, forwards
 * the signal, and only then runs the after-terminate hook. The DISPOSED marker is the shared state
 * that keeps a second terminal signal from reaching downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class MaybeDoOnEach<T> extends MaybeWithUpstream<T, T> {
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    /**
     * Only the success and error hooks come from the caller. The subscribe, complete,
     * after-terminate and dispose hooks are set to no-op functions, so those paths run their try
     * blocks with nothing to do.
     */
    public MaybeDoOnEach(MaybeSource source, Consumer onSuccess, Consumer onError) {
        super(source);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        this.onSubscribe = emptyConsumer;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = emptyAction;
        this.onAfterTerminate = emptyAction;
        this.onDispose = emptyAction;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscriber gets its own DoOnEachObserver, which reads the hooks from this parent.
        this.source.subscribe(new MaybeDoOnEach.DoOnEachObserver<>(observer, this));
    }

    public static final class DoOnEachObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final MaybeDoOnEach<T> parent;
        /**
         * Null until onSubscribe accepts a disposable, and set to DISPOSED once a terminal signal
         * or dispose happens; the signal methods check that marker to drop later events.
         */
        public Disposable upstream;

        public DoOnEachObserver(MaybeObserver<? super T> observer, MaybeDoOnEach<T> doOnEach) {
            this.downstream = observer;
            this.parent = doOnEach;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                try {
                    // If the subscribe hook throws, upstream is disposed and downstream is still
                    // subscribed, with EmptyDisposable.INSTANCE, before it gets onError.
                    this.parent.onSubscribe.accept(disposable);
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    disposable.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    MaybeObserver<? super T> observer = this.downstream;
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(error);
                    return;
                }

                this.upstream = disposable;
                // Downstream receives this observer rather than the upstream disposable, so its
                // dispose calls pass through the dispose hook.
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public final void dispose() {
            try {
                // The dispose hook runs before upstream is disposed. Its failure goes to RxJavaPlugins.onError and
                // does not stop the dispose.
                this.parent.onDispose.run();
            } catch (Throwable error) {
                AdCommonUtils.rethrowFatal(error);
                RxJavaPlugins.onError(error);
            }

            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            Disposable current = this.upstream;
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // A completion that arrives after dispose or after an earlier terminal signal is
            // dropped.
            if (current != disposed) {
                try {
                    this.parent.onComplete.run();
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    // A failing complete hook turns completion into an error, so downstream sees
                    // onError instead of onComplete.
                    this.signalError(error);
                    return;
                }

                // Upstream is marked terminated before downstream is called. Any signal that
                // re-enters during downstream handling is then ignored, or, for errors, sent to
                // RxJavaPlugins.onError.
                this.upstream = disposed;
                this.downstream.onComplete();

                try {
                    // After-terminate runs only once downstream has been notified. Its failure can
                    // no longer go downstream, so it goes to RxJavaPlugins.onError.
                    this.parent.onAfterTerminate.run();
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    RxJavaPlugins.onError(error);
                }

            }
        }

        @Override
        public final void onError(Throwable error) {
            // An error that arrives after termination or dispose must not reach downstream a
            // second time, so it goes to the plugin handler instead.
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(error);
            } else {
                this.signalError(error);
            }

        }

        @Override
        public final void onSuccess(T value) {
            Disposable current = this.upstream;
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                try {
                    this.parent.onSuccess.accept(value);
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    // As in onComplete, a failing success hook means downstream never receives the
                    // value and gets onError instead.
                    this.signalError(error);
                    return;
                }

                this.upstream = disposed;
                this.downstream.onSuccess(value);

                try {
                    this.parent.onAfterTerminate.run();
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    RxJavaPlugins.onError(error);
                }

            }
        }

        public final void signalError(Throwable error) {
            try {
                this.parent.onError.accept(error);
            } catch (Throwable callbackError) {
                AdCommonUtils.rethrowFatal(callbackError);
                // If the error hook itself throws, downstream receives a CompositeException
                // holding both the original error and the hook's error, so neither is lost.
                error = new CompositeException(error, callbackError);
            }

            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);

            try {
                this.parent.onAfterTerminate.run();
            } catch (Throwable afterError) {
                AdCommonUtils.rethrowFatal(afterError);
                RxJavaPlugins.onError(afterError);
            }

        }
    }
}
