package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Arrays;

/**
 * A lite message's unknown fields: a entries, tags (number << 3 | wire type) in b and values in c.
 * d caches the serialized size (-1 until computed); e is false once the set is immutable. f is the
 * shared empty set.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite f =
            new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int a;
    public int[] b;
    public Object[] c;
    public int d = -1;
    public boolean e;

    public UnknownFieldSetLite() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.e = mutable;
    }

    /** Grows the arrays to hold at least minCapacity entries. */
    public final void a(int minCapacity) {
        if (minCapacity > b.length) {
            int capacity = Math.max(minCapacity, b.length * 2);
            b = Arrays.copyOf(b, capacity);
            c = Arrays.copyOf(c, capacity);
        }
    }

    /** Serialized size of all entries, cached in d. */
    public final int b() {
        int size = d;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int index = 0; index < a; index++) {
            int number = b[index] >>> 3;
            switch (b[index] & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(number, (Long) c[index]);
                    break;
                case 1:
                    size += CodedOutputStream.computeFixed64Size(number, (Long) c[index]);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(number, (ByteString) c[index]);
                    break;
                case 3:
                    size += CodedOutputStream.computeTagSize(number) * 2 + ((UnknownFieldSetLite) c[index]).b();
                    break;
                case 5:
                    size += CodedOutputStream.computeFixed32Size(number, (Integer) c[index]);
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type " + (b[index] & 7));
            }
        }
        d = size;
        return size;
    }

    /** Appends value under tag; an immutable set throws. */
    public final void c(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        a(a + 1);
        b[a] = tag;
        c[a] = value;
        a++;
    }

    /** Writes each entry by its wire type. */
    public final void d(com.google.protobuf.g writer) throws IOException {
        for (int index = 0; index < a; index++) {
            int number = b[index] >>> 3;
            switch (b[index] & 7) {
                case 0:
                    writer.writeInt64(number, (Long) c[index]);
                    break;
                case 1:
                    writer.writeFixed64(number, (Long) c[index]);
                    break;
                case 2:
                    writer.writeBytes(number, (ByteString) c[index]);
                    break;
                case 3:
                    writer.writeStartGroup(number);
                    ((UnknownFieldSetLite) c[index]).d(writer);
                    writer.writeEndGroup(number);
                    break;
                case 5:
                    writer.writeFixed32(number, (Integer) c[index]);
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type " + (b[index] & 7));
            }
        }
    }
}
