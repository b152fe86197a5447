/*
 * Packages an entry and a force flag as a Runnable, so running it later passes both to the owner's
 * handler, which is read at run time.
 */
package unnamed;

public final class DelayedInvoker implements Runnable {

    public final InvokerHost owner;
    public final InvocationEntry entry;
    public final boolean force;
    @Override
    public final void run() {
        this.owner.handler.handle(this.entry, this.force);
    }

    public DelayedInvoker(final InvokerHost owner, final InvocationEntry entry, final boolean force) {
        this.owner = owner;
        this.entry = entry;
        this.force = force;
    }
}
