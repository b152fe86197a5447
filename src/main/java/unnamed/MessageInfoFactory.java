package unnamed;

/**
 * Holds the registry the schema registry asks for a message class's MessageInfo.
 */
public final class MessageInfoFactory {
    public TypeRegistry delegateFactory;
}
