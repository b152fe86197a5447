// Stand-in for protobuf (obfuscated names that protobuf-javalite lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.protobuf;

import java.io.IOException;

/**
 * Writes fields of a message by number and wire type.
 */
public interface g {
    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;

    /** Writes value as a message-set item with the given type id. */
    void l(int typeId, Object value) throws IOException;
}
