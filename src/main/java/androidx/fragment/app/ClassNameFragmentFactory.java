/*
 * Thin wrapper that asks a FragmentFactory for a fragment by class name, always resolving the
 * class through this class's own loader.
 */
package androidx.fragment.app;

/** Creates fragments by class name through a FragmentManager's FragmentFactory. */
public final class ClassNameFragmentFactory {
    public final FragmentFactory factory;

    public ClassNameFragmentFactory(FragmentFactory factory) {
        this.factory = factory;
    }

    public Fragment instantiate(String className) {
        return factory.instantiate(ClassNameFragmentFactory.class.getClassLoader(), className);
    }
}
