/*
 * LITE_SCHEMA is built once, when the class loads, and is shared by every user of the class.
 */
package unnamed;

/**
 * Extension helpers for lite and full messages. The full runtime is not on the class path, so
 * FULL_SCHEMA is null.
 */
public final class ExtensionSchemas {
    public static final com.google.protobuf.j LITE_SCHEMA = new com.google.protobuf.j();
    public static final com.google.protobuf.j FULL_SCHEMA = null;
}
