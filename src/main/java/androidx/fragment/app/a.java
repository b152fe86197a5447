package androidx.fragment.app;

/**
 * A fragment transaction on a FragmentManager (its BackStackRecord): a is the fragment factory, b
 * the class loader fragments are created with, c adds an operation, f commits.
 */
public final class a {
    public final l a;
    public final ClassLoader b;
    public final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
        this.a = new l(manager.getFragmentFactory());
        this.b = a.class.getClassLoader();
    }

    /** opcmd 2 replaces what the container holds; any other value adds. */
    public final void c(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public final int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
