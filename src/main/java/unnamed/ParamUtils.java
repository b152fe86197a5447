package unnamed;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.BitSet;

public final class ParamUtils {
    /**
     * Marshaller for the values of parameters created by {@link #newParam}.
     *
     * @param <T> the value type
     */
    public interface Spec<T> extends HeaderMetadata.AsciiMarshaller<T> {

    }

    public static final Charset ASCII = Charset.forName("US-ASCII");

    public static final BaseEncoding baseEncoding = HeaderMetadata.BASE64_ENCODING;

    /**
     * Creates a parameter.
     *
     * @param name Param's full name
     * @param spec marshaller for the parameter's values
     */
    public static <T> HeaderMetadata.TrustedKey<T> newParam(String name, Spec<T> spec) {

        // The empty check keeps charAt(0) from throwing. ":path" gives true and "path" gives
        // false.
        boolean hasPrefix = !name.isEmpty() && name.charAt(0) == ':';

        // Reads the key class's character table.
        BitSet validChars = ((HeaderMetadata.Key) null).validChars;

        // The name is passed on unchanged, together with its prefix flag.
        return new HeaderMetadata.TrustedKey<>(name, hasPrefix, spec);
    }
}
