package unnamed;

public final class StringProvider implements ValueProvider {
  public final ConfigSource source;

  public StringProvider(ConfigSource source) {
    this.source = source;
  }

  /**
   * Each call asks the source again and passes the value to Checks.requireValue before returning
   * it.
   */
  @Override
  public final Object get() {
    DeferredValue<String> value = source.provideStrings();
    Checks.requireValue(value);
    return value;
  }
}
