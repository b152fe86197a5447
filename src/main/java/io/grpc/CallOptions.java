package io.grpc;

/** Options of one call. */
public final class CallOptions {
}
