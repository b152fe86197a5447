/*
 * Supplies a new, separate StateHolder on every create call.
 */
package unnamed;

public final class DefaultStateFactory implements ObjectFactory<Object> {
    @Override
    public final Object create() {
        return new StateHolder<>();
    }
}
