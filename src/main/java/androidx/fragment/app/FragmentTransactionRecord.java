/*
 * Holds one open FragmentTransaction for a FragmentManager, along with a wrapper around that
 * manager's factory. Callers queue add or replace steps through doAddOp and then end with
 * commitInternal. The transaction is begun in the constructor, so each record serves exactly one
 * commit.
 */
package androidx.fragment.app;

/**
 * A fragment transaction on a FragmentManager (its BackStackRecord), with the fragment factory
 * and the class loader that fragments are created with.
 */
public final class FragmentTransactionRecord {
    public final ClassNameFragmentFactory fragmentFactory;
    public final ClassLoader classLoader;
    public final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentManager manager) {
        // Begun at once; FragmentManager allows only one commit per transaction, so each batch of
        // changes needs a new record.
        this.transaction = manager.beginTransaction();
        this.fragmentFactory = new ClassNameFragmentFactory(manager.getFragmentFactory());
        this.classLoader = FragmentTransactionRecord.class.getClassLoader();
    }

    /** opcmd 2 replaces what the container holds; any other value adds. */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // Example: opcmd 2 replaces every fragment in containerViewId with fragment, while 1 or
        // any other value keeps them and adds fragment beside them.
        if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public final int commitInternal(boolean allowStateLoss) {
        // commitAllowingStateLoss lets the commit go through after the activity has saved its
        // state, where commit would throw IllegalStateException. Both return the back stack entry
        // id, or a negative value when nothing is added to the back stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
