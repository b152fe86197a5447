/*
 * Instantiates a requested type by calling a stored static method, passing it the raw type and
 * Object.class.
 */
package unnamed;

import java.lang.reflect.Method;

/** Creates instances by reflectively invoking the given static factory method. */
public final class ReflectiveFactory extends InstanceAllocator {
    public final Method method;

    public ReflectiveFactory(Method method) {
        this.method = method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newInstance(Class<T> rawType) throws Exception {
        // Runs before the reflective call, so a type that fails the check never reaches the
        // factory method.
        InstanceAllocator.checkInstantiable(rawType);
        // The null receiver requires a static method, and any exception the method throws reaches
        // the caller wrapped in an InvocationTargetException.
        return (T) method.invoke(null, rawType, Object.class);
    }
}
