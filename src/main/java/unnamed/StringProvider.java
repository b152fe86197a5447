package unnamed;

public final class StringProvider implements Provider {
  public final ConfigSource source;

  public StringProvider(ConfigSource source) {
    this.source = source;
  }

  /**
   * Each call asks the source again and passes the value to MediaUriUtil.checkNotNull before returning
   * it.
   */
  @Override
  public final Object get() {
    DeferredValue<String> value = source.provideStrings();
    MediaUriUtil.checkNotNull(value);
    return value;
  }
}
