/*
 * Holds the two shapes a parsed font family resource can take. A ProviderEntry is a provider query
 * with its fetch settings. A FilesEntry lists the font file resources of the family. Entry is only
 * a marker type that both implement.
 */
package unnamed;

/** Parsed font family resources: a provider query or a list of font files. */
public final class FontResources {
    public interface Entry {
    }

    public static final class ProviderEntry implements Entry {
        public final FontQuery request;
        // Name of a system font family to try before fetching; null or empty for none.
        public final String systemFamilyName;
        // 0 blocking, 1 async.
        public final int fetchStrategy;
        /**
         * The wait allowed for a provider fetch, in milliseconds as the name states.
         */
        public final int timeoutMs;

        public ProviderEntry(FontQuery request, String systemFamilyName, int fetchStrategy, int timeoutMs) {
            this.request = request;
            this.systemFamilyName = systemFamilyName;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
        }
    }

    public static final class FilesEntry implements Entry {
        // Resource ids of the font files of the family.
        public final int[] fontResIds;

        public FilesEntry(int[] fontResIds) {
            this.fontResIds = fontResIds;
        }
    }
}
