package unnamed;

/**
 * firstString may be null, but secondString must not be, because equals and hashCode dereference
 * it.
 */
public final class StringPairKey {
    public final String firstString;
    public final String secondString;

    public StringPairKey(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey stringPairKey = (StringPairKey) obj;
        // Different hash codes mean different keys.
        if (hashCode() != stringPairKey.hashCode()) {
            return false;
        }
        String str = this.firstString;
        if ((str == null && stringPairKey.firstString != null) || (str != null && !str.equals(stringPairKey.firstString))) {
            return false;
        }
        if (!this.secondString.equals(stringPairKey.secondString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.firstString;
        if (str != null) {
            // The sum is order-insensitive, so ("a","b") and ("b","a") share a hash. They are
            // still unequal, since equals compares each field separately.
            i = str.hashCode() + this.secondString.hashCode();
        } else {
            i = this.secondString.hashCode();
        }
        return i;
    }

}
