// Stand-in for gRPC (not on the class path): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package io.grpc;

/** Key-value attributes; only the key type is used here. */
public final class Attributes {

    /** Names one attribute; the debug string is for printing only. */
    public static final class Key<T> {
        private final String debugString;

        public Key(String debugString) {
            this.debugString = debugString;
        }

        @Override
        public String toString() {
            return debugString;
        }
    }
}
