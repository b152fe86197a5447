package unnamed;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Reads and writes a message's unknown fields. fields is the runtime's unknown-field set, message
 * the message holding it.
 */
public abstract class UnknownFieldSchema {
    public abstract void a(int number, int value, Object fields);

    public abstract void b(Object fields, int number, long value);

    public abstract void c(int number, Object fields, Object group);

    public abstract void d(Object fields, int number, ByteString value);

    public abstract void e(Object fields, int number, long value);

    public abstract Object f(Object message);

    public abstract Object g(Object message);

    public abstract int h(Object fields);

    public abstract int i(Object fields);

    public abstract void j(Object message);

    public abstract Object k(Object target, Object source);

    public abstract Object m();

    public abstract void n(Object message, Object fields);

    public abstract void o(Object message, Object fields);

    public abstract void p();

    public abstract Object q(Object fields);

    public abstract void r(Object fields, com.google.protobuf.g writer) throws IOException;

    public abstract void s(Object fields, com.google.protobuf.g writer) throws IOException;
}
