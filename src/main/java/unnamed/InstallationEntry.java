/*
 * Plain mutable holder of an installation's token fields, with no validation.
 */
package unnamed;

/**
 * A stored installation's auth token and when it was issued and expires, in seconds.
 */
public class InstallationEntry {
    public String authToken;
    public long creationTimeSecs;
    public long expiresInSecs;
}
