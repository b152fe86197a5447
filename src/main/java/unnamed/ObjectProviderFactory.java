/*
 * A Provider whose get returns a new DefaultProvidedObject on every call, with one shared factory
 * held in Holder and created on first access.
 */
package unnamed;

public final class ObjectProviderFactory implements Provider {
    public static final class Holder {
        public static final ObjectProviderFactory INSTANCE = new ObjectProviderFactory();
    }

    @Override
    public final Object get() {
        return new DefaultProvidedObject();
    }
}
