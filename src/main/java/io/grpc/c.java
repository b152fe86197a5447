package io.grpc;

/** Tracer of one client stream. */
public abstract class c {
}
