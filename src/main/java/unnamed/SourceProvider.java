package unnamed;

/** Provides the module's client after checking that it is not null. */
public final class SourceProvider implements Provider {
  public final ClientModule source;

  public SourceProvider(ClientModule source) {
    this.source = source;
  }

  @Override
  public Object get() {
    Client client = source.provideClient();
    // A null client fails here rather than being handed to callers.
    MediaUriUtil.checkNotNull(client);
    return client;
  }
}
