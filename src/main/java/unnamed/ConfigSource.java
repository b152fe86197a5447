/*
 * A factory that returns a DeferredValue of String on each call.
 */
package unnamed;

/** Supplies the strings that StringProvider hands out. */
public interface ConfigSource {
    DeferredValue<String> provideStrings();
}
