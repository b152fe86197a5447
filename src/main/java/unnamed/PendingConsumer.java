/*
 * Adapts the Receiver interface to ReplyDispatcher: each fetch result accepted is passed to
 * deliver unchanged.
 */
package unnamed;

/** A waiting request: passes the fetch result to its reply dispatcher. */
public final class PendingConsumer implements Receiver<FontFetcher.Result> {
    public final ReplyDispatcher reply;

    public PendingConsumer(ReplyDispatcher reply) {
        this.reply = reply;
    }

    @Override
    public void accept(FontFetcher.Result value) {
        reply.deliver(value);
    }
}
