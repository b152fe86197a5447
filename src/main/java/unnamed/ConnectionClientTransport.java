/*
 * A generic interface that exposes a transport's gRPC Attributes through getAttributes.
 */
package unnamed;

import io.grpc.Attributes;

public interface ConnectionClientTransport<T> {
    Attributes getAttributes();
}
