/*
 * Wrapper whose Builder keeps an array of key names.
 */
package unnamed;

/**
 * A fixed set of key names, built with Builder.of.
 */
public final class KeySet {

    public static final class Builder {
        public final String[] names;

        public Builder(String[] names) {
            this.names = names;
        }

        public static Builder of(String... names) {
            // Cloned so that a caller's array edited afterwards does not change names.
            return new Builder(names.clone());
        }
    }
}
