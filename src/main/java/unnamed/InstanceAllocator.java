/*
 * Creates objects without running any constructor. INSTANCE is built once at class load by
 * reflecting into sun.misc.Unsafe for allocateInstance; when that lookup fails it becomes an
 * allocator that always throws. Objects made this way have every field at its default value, since
 * neither constructors nor field initialisers run.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Makes instances of a class without calling a constructor.
 */
public abstract class InstanceAllocator {
    /** Allocates through sun.misc.Unsafe when the runtime has it. */
    public static final InstanceAllocator INSTANCE = create();

    public abstract <T> T newInstance(Class<T> c) throws Exception;

    /** Interfaces and abstract classes cannot be instantiated. */
    public static void checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interfaces can't be instantiated: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract classes can't be instantiated: " + c.getName());
        }
    }

    private static InstanceAllocator create() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so access must be enabled before get(null) can
            // read it.
            field.setAccessible(true);
            final Object unsafe = field.get(null);
            final Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return new InstanceAllocator() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> T newInstance(Class<T> c) throws Exception {
                    // Checked first, so interfaces and abstract classes fail with a clear message
                    // instead of whatever allocateInstance would raise.
                    checkInstantiable(c);
                    return (T) allocateInstance.invoke(unsafe, c);
                }
            };
        } catch (Exception ignored) {
            // Any lookup failure, such as a missing class or denied access, lands here; the choice
            // stays fixed for the life of INSTANCE.
            return new InstanceAllocator() {
                @Override
                public <T> T newInstance(Class<T> c) {
                    throw new UnsupportedOperationException("Cannot allocate " + c);
                }
            };
        }
    }
}
