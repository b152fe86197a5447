/*
 * Exposes the integer field number of an encoded protobuf field.
 */
package unnamed;

/**
 * Protobuf field number of an encoded field.
 */
public interface ProtobufTag {
    int tag();
}
