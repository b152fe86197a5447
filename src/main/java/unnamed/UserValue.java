/*
 * Wraps one identifier string, stored as given, with no checks.
 */
package unnamed;

/**
 * The user a session event belongs to.
 */
public final class UserValue {
    public final String identifier;

    public UserValue(String identifier) {
        this.identifier = identifier;
    }
}
