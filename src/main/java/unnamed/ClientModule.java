/*
 * A one-method factory that returns a Client each time it is called.
 */
package unnamed;

/** Supplies the client that SourceProvider hands out. */
public interface ClientModule {
    Client provideClient();
}
