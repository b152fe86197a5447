// Stand-in for gRPC (not on the class path): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package io.grpc;

/** Tracer of one client stream. */
public abstract class c {
}
