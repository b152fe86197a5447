/*
 * Builds debug strings: toStringHelper takes the object's simple class name, each add appends one
 * pair, and toString closes the brace.
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static Builder toStringHelper(Object self) {
        return new Builder(self.getClass().getSimpleName());
    }

    /** Builds "Name{label=value, ...}". */
    public static final class Builder {
        private final StringBuilder text;
        private String separator = "";

        Builder(String className) {
            text = new StringBuilder(className).append('{');
        }

        /**
         * The separator is empty before the first pair and ", " after it, so add(1, "a").add(2,
         * "b") for class Foo yields Foo{a=1, b=2}.
         */
        public Builder add(Object value, String label) {
            text.append(separator).append(label).append('=').append(value);
            separator = ", ";
            return this;
        }

        /**
         * The brace is added to a copy, not to text, so toString can be called repeatedly and more
         * pairs added afterwards.
         */
        @Override
        public String toString() {
            return text.toString() + '}';
        }
    }
}
