package unnamed;

import java.util.Objects;

/** Small helpers of the player code. */
public final class EmptyArrays {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
