/*
 * Holds header entries in insertion order along with key types for header names. merge() appends
 * another instance's entries after this one's, keeping duplicates and leaving the other unchanged.
 * Key holds the allowed name characters as a BitSet. TrustedKey adds a pseudo-header flag and the
 * marshaller for its values. BASE64_ENCODING is the shared Base64 encoding, with padding left out.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Header keys and their value marshallers.
 */
public final class HeaderMetadata {
    public static final BaseEncoding BASE64_ENCODING = BaseEncoding.base64().omitPadding();

    /** Header entries in the order they were added. */
    public final List<Object> entries = new ArrayList<>();

    /** Appends all entries of other. */
    public final void merge(HeaderMetadata other) {
        entries.addAll(other.entries);
    }

    /** Turns values to and from ASCII header text. */
    public interface AsciiMarshaller<T> {
    }

    public abstract static class Key<T> {
        /** Characters allowed in a key name: '-', '_', '.', digits and lower-case letters. */
        public static final BitSet validChars = makeValidChars();

        public final String name;

        public Key(String name) {
            this.name = name;
        }

        private static BitSet makeValidChars() {
            // 127 is only the initial size; BitSet grows as needed.
            BitSet valid = new BitSet(127);
            valid.set('-');
            valid.set('_');
            valid.set('.');
            // The end index of set() is exclusive, hence the + 1 to include '9' and 'z'.
            // Upper-case letters are not included.
            valid.set('0', '9' + 1);
            valid.set('a', 'z' + 1);
            return valid;
        }
    }

    /** A key whose name is taken as given. */
    public static final class TrustedKey<T> extends Key<T> {
        public final boolean pseudoHeader;
        public final AsciiMarshaller<T> marshaller;

        public TrustedKey(String name, boolean pseudoHeader, AsciiMarshaller<T> marshaller) {
            // This constructor does not check the name against validChars.
            super(name);
            this.pseudoHeader = pseudoHeader;
            this.marshaller = marshaller;
        }
    }
}
