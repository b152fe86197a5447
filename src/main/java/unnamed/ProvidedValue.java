package unnamed;

/**
 * The value SingletonSupplier hands out.
 */
public final class ProvidedValue {
}
