/*
 * ProtobufTag that always returns the number given to its constructor.
 */
package unnamed;

public final class ProtobufTagImpl implements ProtobufTag {
    public final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
