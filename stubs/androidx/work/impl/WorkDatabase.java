// Stand-in for WorkManager (androidx.work, not on the class path): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package androidx.work.impl;

import unnamed.BaseDatabase;

/**
 * WorkManager's database (androidx.work.impl.WorkDatabase); WorkManager itself is not here.
 */
public abstract class WorkDatabase extends BaseDatabase {
}
