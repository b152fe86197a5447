/*
 * Abstract bridge over a protobuf runtime's unknown-field storage. The add methods append one
 * field of each wire type, and the get and set methods move a field set between a message and its
 * builder. The size and write methods serialize a set, either normally or as a message set.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Reads and writes a message's unknown fields. fields is the runtime's unknown-field set, message
 * the message holding it.
 */
public abstract class UnknownFieldSchema {
    /**
     * The argument order differs here: addFixed32 takes fields last, while the other add methods
     * take it first.
     */
    public abstract void addFixed32(int number, int value, Object fields);

    public abstract void addFixed64(Object fields, int number, long value);

    public abstract void addGroup(int number, Object fields, Object group);

    public abstract void addLengthDelimited(Object fields, int number, ByteString value);

    public abstract void addVarint(Object fields, int number, long value);

    public abstract Object getBuilderFromMessage(Object message);

    public abstract Object getFromMessage(Object message);

    public abstract int getSerializedSize(Object fields);

    public abstract int getSerializedSizeAsMessageSet(Object fields);

    public abstract void makeImmutable(Object message);

    public abstract Object merge(Object target, Object source);

    public abstract Object newBuilder();

    public abstract void setBuilderToMessage(Object message, Object fields);

    public abstract void setToMessage(Object message, Object fields);

    public abstract void p();

    public abstract Object toImmutable(Object fields);

    public abstract void writeAsMessageSetTo(Object fields, com.google.protobuf.g writer) throws IOException;

    public abstract void writeTo(Object fields, com.google.protobuf.g writer) throws IOException;
}
