/*
 * Static shortcut that creates a BaseDatabase.Builder from a context, a database class and a name.
 */
package unnamed;

import android.content.Context;

public final class DbBuilderFactory {
    public static BaseDatabase.Builder newBuilder(Context context, Class<?> klass, String name) {
        return new BaseDatabase.Builder(context, klass, name);
    }
}
