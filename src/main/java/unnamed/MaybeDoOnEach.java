package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Maybe operator that runs side-effect hooks around each signal. The constructor sets only
 * onSuccess and onError; the other hooks take the shared ow0 defaults.
 */
public final class MaybeDoOnEach<T> extends MaybeWithUpstream<T, T> {
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;
    public final Consumer<? super ge0> onSubscribe;
    public final Action onDispose;

    public MaybeDoOnEach(el1 source, Consumer onSuccess, Consumer onError) {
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
        this.source.a(new MaybeDoOnEach.DoOnEachObserver<>(observer, this));
    }

    public static final class DoOnEachObserver<T> implements MaybeObserver<T>, ge0 {
        public final MaybeObserver<? super T> downstream;
        public final MaybeDoOnEach<T> parent;
        public ge0 upstream;

        public DoOnEachObserver(MaybeObserver<? super T> observer, MaybeDoOnEach<T> doOnEach) {
            this.downstream = observer;
            this.parent = doOnEach;
        }

        @Override
        public final void onSubscribe(ge0 disposable) {
            if (ke0.f(this.upstream, disposable)) {
                try {
                    // If the subscribe hook throws, upstream is disposed and downstream is still
                    // subscribed, with EmptyDisposable.INSTANCE, before it gets onError.
                    this.parent.onSubscribe.accept(disposable);
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    disposable.b();
                    this.upstream = ke0.DISPOSED;
                    MaybeObserver<? super T> observer = this.downstream;
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(error);
                    return;
                }

                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public final void b() {
            try {
                // The dispose hook runs before upstream is disposed. Its failure goes to fh2.b and
                // does not stop the dispose.
                this.parent.onDispose.run();
            } catch (Throwable error) {
                AdCommonUtils.rethrowFatal(error);
                fh2.b(error);
            }

            this.upstream.b();
            this.upstream = ke0.DISPOSED;
        }

        @Override
        public final void onComplete() {
            ge0 current = this.upstream;
            ke0 disposed = ke0.DISPOSED;
            // Terminal signals that arrive after disposal or an earlier terminal are dropped,
            // because both leave upstream as DISPOSED.
            if (current != disposed) {
                try {
                    this.parent.onComplete.run();
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    // A failing complete hook turns completion into an error, and downstream never
                    // sees onComplete.
                    this.signalError(error);
                    return;
                }

                // Marked DISPOSED before forwarding, so any later upstream signal is ignored.
                this.upstream = disposed;
                this.downstream.onComplete();

                try {
                    // After-terminate runs only once downstream has been notified. Its failure can
                    // no longer go downstream, so it goes to fh2.b.
                    this.parent.onAfterTerminate.run();
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    fh2.b(error);
                }

            }
        }

        @Override
        public final void onError(Throwable error) {
            // Errors that arrive after termination or disposal are not forwarded.
            if (this.upstream == ke0.DISPOSED) {
                fh2.b(error);
            } else {
                this.signalError(error);
            }

        }

        @Override
        public final void onSuccess(T value) {
            ge0 current = this.upstream;
            ke0 disposed = ke0.DISPOSED;
            if (current != disposed) {
                try {
                    // A throwing success hook turns the value into an error, and the value is not
                    // delivered.
                    this.parent.onSuccess.accept(value);
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    this.signalError(error);
                    return;
                }

                this.upstream = disposed;
                this.downstream.onSuccess(value);

                try {
                    this.parent.onAfterTerminate.run();
                } catch (Throwable error) {
                    AdCommonUtils.rethrowFatal(error);
                    fh2.b(error);
                }

            }
        }

        public final void signalError(Throwable error) {
            try {
                // If the error hook throws, downstream gets both failures in one
                // CompositeException, with the original first.
                this.parent.onError.accept(error);
            } catch (Throwable callbackError) {
                AdCommonUtils.rethrowFatal(callbackError);
                error = new CompositeException(error, callbackError);
            }

            this.upstream = ke0.DISPOSED;
            this.downstream.onError(error);

            try {
                this.parent.onAfterTerminate.run();
            } catch (Throwable afterError) {
                AdCommonUtils.rethrowFatal(afterError);
                fh2.b(afterError);
            }

        }
    }
}
