package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import unnamed.GeneratedMessageLite;
import unnamed.UnknownFieldSchema;
import unnamed.UnknownFieldSetLite;

import java.io.IOException;
import java.util.Arrays;

/**
 * Adapts a GeneratedMessageLite's UnknownFieldSetLite to UnknownFieldSchema. Each add method
 * stores the value under the tag (number << 3) | wire type.
 */
public final class UnknownFieldSetSchemaLite extends UnknownFieldSchema {
    /**
     * Wire type 5 (fixed32). For example, field 4 becomes tag 37.
     */
    @Override
    public final void addFixed32(int number, int value, Object fields) {
        ((UnknownFieldSetLite) fields).storeField((number << 3) | 5, Integer.valueOf(value));
    }

    /**
     * Wire type 1 (fixed64).
     */
    @Override
    public final void addFixed64(Object fields, int number, long value) {
        ((UnknownFieldSetLite) fields).storeField((number << 3) | 1, Long.valueOf(value));
    }

    /**
     * Wire type 3 (start group). The nested set is stored as the group's value.
     */
    @Override
    public final void addGroup(int number, Object fields, Object group) {
        ((UnknownFieldSetLite) fields).storeField((number << 3) | 3, (UnknownFieldSetLite) group);
    }

    /**
     * Wire type 2 (length-delimited).
     */
    @Override
    public final void addLengthDelimited(Object fields, int number, ByteString value) {
        ((UnknownFieldSetLite) fields).storeField((number << 3) | 2, value);
    }

    /**
     * Wire type 0 (varint), so the tag is just the number shifted. For example, field 1 becomes
     * tag 8.
     */
    @Override
    public final void addVarint(Object fields, int number, long value) {
        ((UnknownFieldSetLite) fields).storeField(number << 3, Long.valueOf(value));
    }

    @Override
    public final UnknownFieldSetLite getBuilderFromMessage(Object message) {
        GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
        UnknownFieldSetLite fields = generatedMessage.unknownFields;
        // The shared DEFAULT_INSTANCE is never written to. On first use the message gets its own new set
        // in its place.
        if (fields != UnknownFieldSetLite.DEFAULT_INSTANCE) {
            return fields;
        }
        UnknownFieldSetLite newFields = new UnknownFieldSetLite();
        generatedMessage.unknownFields = newFields;
        return newFields;
    }

    /**
     * Unlike getBuilderFromMessage, this never replaces the shared instance, so it may return it.
     */
    @Override
    public final UnknownFieldSetLite getFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public final int getSerializedSize(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSize();
    }

    // Serialized size when every field is written as a message-set item.
    @Override
    public final int getSerializedSizeAsMessageSet(Object fieldsObject) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) fieldsObject;
        // memoizedSerializedSize caches the size, and -1 means not yet computed. After the first call the size is not
        // recounted, even if entries are added later.
        int size = fields.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int index = 0; index < fields.count; index++) {
                // Per entry, this adds a field-2 tag with the type id (tag >>> 3), twice the size
                // of a field-1 tag for the group start and end, and field 3 holding the bytes.
                // Every value must be a ByteString or the cast throws.
                size += (CodedOutputStream.computeUInt32Size(2, fields.tags[index] >>> 3) + (CodedOutputStream.computeTagSize(1) * 2)) + CodedOutputStream.computeBytesSize(3, (ByteString) fields.objects[index]);
            }
            fields.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.isMutable = false;
    }

    @Override
    public final UnknownFieldSetLite merge(Object target, Object source) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) target;
        UnknownFieldSetLite other = (UnknownFieldSetLite) source;
        UnknownFieldSetLite defaultInstance = UnknownFieldSetLite.DEFAULT_INSTANCE;
        // Merging in an empty source leaves the target as it is.
        if (defaultInstance.equals(other)) {
            return fields;
        }
        // An empty target is not written to. A new set is built instead, holding the target's
        // entries followed by the source's.
        if (defaultInstance.equals(fields)) {
            int count = fields.count + other.count;
            int[] tags = Arrays.copyOf(fields.tags, count);
            System.arraycopy(other.tags, 0, tags, fields.count, other.count);
            Object[] values = Arrays.copyOf(fields.objects, count);
            System.arraycopy(other.objects, 0, values, fields.count, other.count);
            return new UnknownFieldSetLite(count, tags, values, true);
        }
        // Throws NullPointerException when the target is null.
        fields.getClass();
        if (other.equals(defaultInstance)) {
            return fields;
        }
        // The target is appended to in place only while isMutable is set. Otherwise the merge throws.
        if (fields.isMutable) {
            int count = fields.count + other.count;
            fields.ensureCapacity(count);
            // Both copies start at the old fields.count. That is why the count is stored only after
            // them.
            System.arraycopy(other.tags, 0, fields.tags, fields.count, other.count);
            System.arraycopy(other.objects, 0, fields.objects, fields.count, other.count);
            fields.count = count;
            return fields;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnknownFieldSetLite newBuilder() {
        return new UnknownFieldSetLite();
    }

    @Override
    public final void setBuilderToMessage(Object message, Object fields) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) fields;
    }

    @Override
    public final void setToMessage(Object message, Object fields) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) fields;
    }

    @Override
    public final void p() {
    }

    @Override
    public final UnknownFieldSetLite toImmutable(Object fieldsObject) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) fieldsObject;
        // Once isMutable is cleared, merge throws instead of appending into this set.
        fields.isMutable = false;
        return fields;
    }

    // Writes each field as a message-set item.
    @Override
    public final void writeAsMessageSetTo(Object fieldsObject, com.google.protobuf.g writer) throws IOException {
        // These getClass calls throw NullPointerException on a null set or writer before anything
        // is written.
        UnknownFieldSetLite fields = (UnknownFieldSetLite) fieldsObject;
        fields.getClass();
        writer.getClass();
        for (int index = 0; index < fields.count; index++) {
            writer.l(fields.tags[index] >>> 3, fields.objects[index]);
        }
    }

    @Override
    public final void writeTo(Object fieldsObject, com.google.protobuf.g writer) throws IOException {
        ((UnknownFieldSetLite) fieldsObject).writeTo(writer);
    }
}
