package androidx.fragment.app;

/** Creates fragments by class name through a FragmentManager's FragmentFactory. */
public final class l {
    public final FragmentFactory factory;

    public l(FragmentFactory factory) {
        this.factory = factory;
    }

    public Fragment a(String className) {
        return factory.instantiate(l.class.getClassLoader(), className);
    }
}
