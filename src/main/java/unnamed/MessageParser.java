/*
 * Declares two ways to parse protobuf lite messages: from a CodedInputStream with an extension
 * registry, or from a FileInputStream. Both report malformed data with
 * InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;

public interface MessageParser<MessageType> {

    com.google.protobuf.MessageLite parseWithRegistry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException;
    com.google.protobuf.MessageLite parseFrom(FileInputStream stream) throws InvalidProtocolBufferException;
}
