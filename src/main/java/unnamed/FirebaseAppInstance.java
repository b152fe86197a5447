/*
 * Describes an app instance: its application context, its data-collection default and a check that
 * throws once the app is deleted.
 */
package unnamed;

import android.content.Context;

/**
 * An app instance with its context and data collection default.
 */
public abstract class FirebaseAppInstance {
    public Context applicationContext;

    public abstract boolean isDataCollectionDefaultEnabled();

    // Throws when the app was deleted.
    public abstract void checkNotDeleted();
}
