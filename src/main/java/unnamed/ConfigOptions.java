/*
 * A namespace class for Option, which holds one immutable string key and defines no equals or
 * hashCode.
 */
package unnamed;

/**
 * Named configuration options.
 */
public final class ConfigOptions {

    /** One option, identified by its key. */
    public static final class Option {
        public final String key;

        public Option(String key) {
            this.key = key;
        }
    }
}
