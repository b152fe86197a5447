// Stand-in for protobuf (obfuscated names that protobuf-javalite lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.protobuf;

import unnamed.UnknownFieldSchema;
import unnamed.UnknownFieldSetSchemaLite;

/**
 * Schema helpers. a is the full runtime's message base class and b and c its unknown-field
 * schemas (proto2, proto3); the full runtime is not on the class path, so all three are null. d is
 * the lite unknown-field schema.
 */
public final class f0 {
    public static final Class<?> a = null;
    public static final UnknownFieldSchema b = null;
    public static final UnknownFieldSchema c = null;
    public static final UnknownFieldSchema d = new UnknownFieldSetSchemaLite();
}
