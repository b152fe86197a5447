/*
 * An immutable pair of strings used as a key. The first string may be null, but the second must
 * not be, or hashCode and equals throw NullPointerException. equals uses the summed hash as a
 * quick rejection before comparing contents.
 */
package unnamed;

public final class StringPairKey {
    public final String firstString;
    public final String secondString;

    public StringPairKey(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StringPairKey)) {
            return false;
        }
        StringPairKey stringPairKey = (StringPairKey) other;
        // Different hash codes mean different keys.
        if (hashCode() != stringPairKey.hashCode()) {
            return false;
        }
        String first = this.firstString;
        // Two null first strings match. A null against a non-null string does not.
        if ((first == null && stringPairKey.firstString != null) || (first != null && !first.equals(stringPairKey.firstString))) {
            return false;
        }
        if (!this.secondString.equals(stringPairKey.secondString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        String first = this.firstString;
        if (first != null) {
            // Addition ignores order, so ("a","b") and ("b","a") share a hash code yet still fail
            // the content checks in equals.
            hash = first.hashCode() + this.secondString.hashCode();
        } else {
            hash = this.secondString.hashCode();
        }
        return hash;
    }

}
