package com.google.protobuf;

/**
 * Repeated-field helper handed to message schemas: a for full messages, b for lite ones.
 */
public final class t {
    public static final t a = new t();
    public static final t b = new t();
}
