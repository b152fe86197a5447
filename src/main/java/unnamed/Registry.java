/*
 * Empty registry type; newInstance returns a new object on every call.
 */
package unnamed;

/**
 * Registry shared through ProviderHolder.
 */
public final class Registry {
    public static Registry newInstance() {
        return new Registry();
    }
}
