/*
 * Declares two gRPC attribute keys, one holding a SecurityLevel and one holding a nested
 * Attributes set, both named under the gRPC internal attribute-name prefix.
 */
package unnamed;

import io.grpc.Attributes;

public final class AttributeKeys {
    public static final Attributes.Key<SecurityLevel> securityLevelKey =
            new Attributes.Key<>("io.grpc.internal.GrpcAttributes.securityLevel");
    public static final Attributes.Key<Attributes> clientEagAttrsKey =
            new Attributes.Key<>("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
