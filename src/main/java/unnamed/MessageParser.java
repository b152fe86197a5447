package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;

/**
 * Both methods throw InvalidProtocolBufferException when the input is not a valid message.
 */
public interface MessageParser<MessageType> {

    com.google.protobuf.z parseWithRegistry(com.google.protobuf.e input, com.google.protobuf.i registry) throws InvalidProtocolBufferException;
    com.google.protobuf.z parseFrom(FileInputStream stream) throws InvalidProtocolBufferException;
}
