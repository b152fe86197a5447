/*
 * Holds the context and file name a JSON store works with; both start null.
 */
package unnamed;

import android.content.Context;

/**
 * A JSON document kept in one private file of the app.
 */
public class JsonFileStore {
    public Context context;
    public String fileName;
}
