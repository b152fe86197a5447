// Stand-in for protobuf (obfuscated names that protobuf-javalite lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.protobuf;

import unnamed.MapFieldSchemas;
import unnamed.MessageInfo;
import unnamed.NewInstanceSchemas;
import unnamed.Schema;
import unnamed.UnknownFieldSchema;

/**
 * Schema of an ordinary message, built from its MessageInfo and the helpers for its runtime.
 */
public final class b0<T> implements Schema<T> {
    public final MessageInfo messageInfo;
    public final NewInstanceSchemas newInstanceSchema;
    public final t listFieldSchema;
    public final UnknownFieldSchema unknownFieldSchema;
    public final j extensionSchema;
    public final MapFieldSchemas mapFieldSchema;

    public b0(MessageInfo messageInfo, NewInstanceSchemas newInstanceSchema, t listFieldSchema,
            UnknownFieldSchema unknownFieldSchema, j extensionSchema, MapFieldSchemas mapFieldSchema) {
        this.messageInfo = messageInfo;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    public static <T> b0<T> A(MessageInfo messageInfo, NewInstanceSchemas newInstanceSchema,
            t listFieldSchema, UnknownFieldSchema unknownFieldSchema, j extensionSchema,
            MapFieldSchemas mapFieldSchema) {
        return new b0<>(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema,
                extensionSchema, mapFieldSchema);
    }
}
