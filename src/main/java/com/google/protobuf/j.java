package com.google.protobuf;

/**
 * Extension helper handed to message schemas.
 */
public final class j {
}
