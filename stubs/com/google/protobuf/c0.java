// Stand-in for protobuf (obfuscated names that protobuf-javalite lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.protobuf;

import unnamed.Schema;
import unnamed.UnknownFieldSchema;

/**
 * Schema of a message-set message, built from its default instance.
 */
public final class c0<T> implements Schema<T> {
    public final UnknownFieldSchema unknownFieldSchema;
    public final j extensionSchema;
    public final MessageLite defaultInstance;

    public c0(UnknownFieldSchema unknownFieldSchema, j extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
}
