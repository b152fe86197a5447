/*
 * A single static read-only list of twelve package names, kept in the order written.
 * Collections.unmodifiableList makes add, remove or set on it throw UnsupportedOperationException,
 * and contains checks scan the list linearly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Constants {
    /** Apps offered for locking on first run, next to the system settings. */
    public static final List<String> WHITE_LIST_PKG = Collections.unmodifiableList(Arrays.asList(
            "com.android.vending",
            "com.google.android.gm",
            "com.google.android.apps.photos",
            "com.android.contacts",
            "com.google.android.contacts",
            "com.android.mms",
            "com.google.android.apps.messaging",
            "com.android.gallery3d",
            "com.whatsapp",
            "com.facebook.katana",
            "com.facebook.orca",
            "com.instagram.android"));
}
