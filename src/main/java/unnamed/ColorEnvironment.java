/*
 * The private constructor makes DEFAULT the only instance, so reference equality identifies it.
 */
package unnamed;

/** The viewing environment colours are seen in: the default one (sRGB, D65 white, average surround). */
public final class ColorEnvironment {
    public static final ColorEnvironment DEFAULT = new ColorEnvironment();

    private ColorEnvironment() {
    }
}
