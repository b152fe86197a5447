/*
 * Builds an application-level context that keeps the caller's attribution tag on API 30 and later,
 * and walks a chain of context wrappers down to the Application. getApplication starts from
 * getAppContext's result. At each wrapper step it re-applies that wrapper's tag to the unwrapped
 * base, so the tag carries through the walk. AttributionCompat holds the two API-30 calls, which
 * are reached only behind the SDK check.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * Utilities for obtaining attribution-aware contexts.
 */
public final class AttributionContextUtils {
    public static Context getAppContext(Context context) {
        // Below SDK 30, or when the caller has no tag, the plain application context is returned
        // unchanged.
        Context appContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30) {
            String tag = AttributionCompat.getAttributionTag(context);
            if (tag != null) {
                appContext = AttributionCompat.createAttributionContext(appContext, tag);
            }
        }
        return appContext;
    }

    public static Application getApplication(Context context) {
        // Walks the base contexts until an Application is found.
        Context current = getAppContext(context);
        // Stops at the first Application, or at a context that is not a wrapper; in that second
        // case the method returns null.
        while (!(current instanceof Application) && (current instanceof ContextWrapper)) {
            ContextWrapper contextWrapper = (ContextWrapper) current;
            current = contextWrapper.getBaseContext();
            if (Build.VERSION.SDK_INT >= 30) {
                String tag = AttributionCompat.getAttributionTag(contextWrapper);
                if (tag != null) {
                    current = AttributionCompat.createAttributionContext(current, tag);
                }
            }
        }
        if (current instanceof Application) {
            return (Application) current;
        } else {
            return null;
        }
    }

    public static final class AttributionCompat {
        public static String getAttributionTag(Context context) {
            return context.getAttributionTag();
        }

        public static Context createAttributionContext(Context context, String tag) {
            return context.createAttributionContext(tag);
        }
    }
}
