// Stand-in for the Android SDK's androidx.annotation.RecentlyNonNull, a compile-time annotation of android.jar.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
