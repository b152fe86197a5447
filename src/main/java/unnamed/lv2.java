package unnamed;

/** Null-safe equality, under the name the music screen uses. */
public final class lv2 {
    public static boolean a(Object first, Object second) {
        return EmptyArrays.areEqual(first, second);
    }
}
