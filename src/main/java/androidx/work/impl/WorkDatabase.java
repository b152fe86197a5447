package androidx.work.impl;

import unnamed.BaseDatabase;

/**
 * WorkManager's database (androidx.work.impl.WorkDatabase); WorkManager itself is not here.
 */
public abstract class WorkDatabase extends BaseDatabase {
}
