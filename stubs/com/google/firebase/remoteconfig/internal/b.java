// Stand-in for Firebase Remote Config (not on the class path): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Fetch handler: continues a finished task with the fetch interval and parameters.
 */
public abstract class b {
    public static int[] k = new int[0];

    public abstract Task b(long interval, Task task, Map parameters);
}
