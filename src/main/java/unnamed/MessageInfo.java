/*
 * Implementations report the syntax, the wire format and the default instance of one message
 * class.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * What the schema registry needs to know about a message class.
 */
public interface MessageInfo {
    /** 1 for proto3, else proto2. */
    int getSyntax();

    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();
}
