/*
 * A single public mutable field, so callers must check it for null.
 */
package unnamed;

/**
 * Holds the registry the schema registry asks for a message class's MessageInfo; null until one is
 * set.
 */
public final class MessageInfoFactory {
    public TypeRegistry delegateFactory;
}
