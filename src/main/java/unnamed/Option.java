/*
 * A named option whose identity is its key alone. Two options with the same key but different
 * values are equal and hash alike. Each option carries a value and an Updater that receives bytes,
 * the value and a MessageDigest.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    // Default updater; contributes nothing to the digest.
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] bytes, Object value, MessageDigest messageDigest) {}
    };

    /**
     * Takes the value first and the key second, the reverse of the constructor's order, and
     * attaches the no-op updater.
     */
    public static Option create(Object value, String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    public final T value;

    public final String key;

    public final Updater<T> updater;

    public volatile byte[] cachedKeyBytes;

    public Option(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty treats null and a zero-length key alike, so both throw.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        // The value is left out, so options that differ only in value print the same text.
        final StringBuilder builder = LogBuilder.builder("Option{key='");
        builder.append(this.key);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    public interface Updater<T> {
         void update(byte[] bytes, T value, MessageDigest messageDigest);
    }

}
