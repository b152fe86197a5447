/*
 * Provider that asks ComponentModule for a component on every get() and passes it through
 * MediaUriUtil.checkNotNull before returning it.
 */
package unnamed;

public final class SupplierAdapter implements Provider {
    public final ComponentModule source;

    public SupplierAdapter(ComponentModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ProvidedComponent component = this.source.provide();
        MediaUriUtil.checkNotNull(component);
        return component;
    }
}
