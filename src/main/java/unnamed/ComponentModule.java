/*
 * A one-method factory that returns a ProvidedComponent when called.
 */
package unnamed;

/** Supplies the component that SupplierAdapter hands out. */
public interface ComponentModule {
    ProvidedComponent provide();
}
