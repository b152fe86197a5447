/*
 * Growable parallel arrays of tags and values. storeField appends to them, getSerializedSize
 * measures them and writeTo serializes them; both walk the same count entries and switch on the
 * low three bits of each tag. Groups, wire type 3, hold another set as their value and recurse
 * into it. The shared empty instance has zero-length arrays and is immutable, so storeField on it
 * throws.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Arrays;

/**
 * A lite message's unknown fields: count entries, tags (number << 3 | wire type) in tags and values
 * in objects. memoizedSerializedSize caches the serialized size (-1 until computed); isMutable is
 * false once the set is immutable. DEFAULT_INSTANCE is the shared empty set.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE =
            new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSetLite() {
        // A fresh set starts mutable, with room for 8 entries.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = values;
        this.isMutable = mutable;
    }

    /** Grows the arrays to hold at least minCapacity entries. */
    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // Capacity at least doubles: with 8 slots, needing 9 grows both arrays to 16, while
            // needing 20 grows them straight to 20.
            int capacity = Math.max(minCapacity, tags.length * 2);
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
    }

    /** Serialized size of all entries, cached in memoizedSerializedSize. */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int index = 0; index < count; index++) {
            // For tag 42, the number is 42 >>> 3 = 5 and the wire type is 42 & 7 = 2, so the value
            // is measured as bytes.
            int number = tags[index] >>> 3;
            switch (tags[index] & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(number, (Long) objects[index]);
                    break;
                case 1:
                    size += CodedOutputStream.computeFixed64Size(number, (Long) objects[index]);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(number, (ByteString) objects[index]);
                    break;
                case 3:
                    // A group costs its start tag and end tag, which are the same size, plus its
                    // nested fields.
                    size += CodedOutputStream.computeTagSize(number) * 2 + ((UnknownFieldSetLite) objects[index]).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutputStream.computeFixed32Size(number, (Integer) objects[index]);
                    break;
                default:
                    // Wire types 4, 6 and 7 have no case here and throw.
                    throw new IllegalStateException("Invalid wire type " + (tags[index] & 7));
            }
        }
        // Later calls return this value without walking the entries again.
        memoizedSerializedSize = size;
        return size;
    }

    /** Appends value under tag; an immutable set throws. */
    public final void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        // Growing before writing keeps count a valid index into both arrays.
        ensureCapacity(count + 1);
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    /** Writes each entry by its wire type. */
    public final void writeTo(com.google.protobuf.g writer) throws IOException {
        for (int index = 0; index < count; index++) {
            int number = tags[index] >>> 3;
            switch (tags[index] & 7) {
                case 0:
                    // Varints are written with writeInt64, whose encoding of a long matches the
                    // UInt64 size used when measuring.
                    writer.writeInt64(number, (Long) objects[index]);
                    break;
                case 1:
                    writer.writeFixed64(number, (Long) objects[index]);
                    break;
                case 2:
                    writer.writeBytes(number, (ByteString) objects[index]);
                    break;
                case 3:
                    // Start tag, then the nested fields, then the end tag, matching the doubled
                    // tag size counted for groups.
                    writer.writeStartGroup(number);
                    ((UnknownFieldSetLite) objects[index]).writeTo(writer);
                    writer.writeEndGroup(number);
                    break;
                case 5:
                    writer.writeFixed32(number, (Integer) objects[index]);
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type " + (tags[index] & 7));
            }
        }
    }
}
