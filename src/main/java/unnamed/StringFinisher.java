/*
 * Appends an int and a suffix in one call; builder "n=", value 5 and end ";" give "n=5;".
 */
package unnamed;

public final class StringFinisher {
    /** Appends value and then end to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
