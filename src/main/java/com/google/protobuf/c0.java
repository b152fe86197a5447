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
