package unnamed;

/**
 * The object ObjectProviderFactory hands out.
 */
public final class DefaultProvidedObject {
}
