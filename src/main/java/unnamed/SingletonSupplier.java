/*
 * Holder.INSTANCE is the shared supplier, yet each get() builds a new ProvidedValue.
 */
package unnamed;

public final class SingletonSupplier implements InstanceProvider {
    @Override
    public final Object get() {
        return new ProvidedValue();
    }

    public static final class Holder {
        public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    }
}
