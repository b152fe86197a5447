/*
 * Immutable value pairing a locale code with a name resource; both fields are final and set only
 * by the constructor.
 */
package unnamed;

/** One language of the language screen: its locale code and the string resource of its name. */
public final class LanguageItem {
    public final String code;
    public final int nameRes;

    public LanguageItem(String code, int nameRes) {
        this.code = code;
        this.nameRes = nameRes;
    }
}
