// Stand-in for protobuf (obfuscated names that protobuf-javalite lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.protobuf;

/**
 * Repeated-field helper handed to message schemas: a for full messages, b for lite ones.
 */
public final class t {
    public static final t a = new t();
    public static final t b = new t();
}
