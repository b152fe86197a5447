/*
 * Container for Names, an array of candidate key strings.
 */
package unnamed;

/**
 * Holds the name sets a JSON reader matches keys against.
 */
public final class JsonTokenReader {

    public static final class Names {
        public final String[] strings;

        public Names(String[] strings) {
            this.strings = strings;
        }

        public static Names create(String... strings) {
            // Cloned so that later edits to a caller's array cannot reach strings; the constructor
            // does not copy.
            return new Names(strings.clone());
        }
    }
}
