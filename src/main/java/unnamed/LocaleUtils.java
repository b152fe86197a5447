/*
 * Switches the app's language from a tag by setting both the JVM default locale and the given
 * context's resource configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtils {
    /** Makes context's resources, and the process default, use the language with this tag. */
    public static void applyLocale(Context context, String languageTag) {
        // Locale.forLanguageTag does not reject malformed tags; it keeps whatever subtags it can
        // parse.
        Locale locale = Locale.forLanguageTag(languageTag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
