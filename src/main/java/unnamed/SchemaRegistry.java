/*
 * Builds and caches one protobuf Schema per message class for the whole process through the shared
 * instance. schemaFor serves cached schemas from a ConcurrentHashMap and otherwise calls
 * createSchema. createSchema validates the class, fetches its MessageInfo and assembles a schema
 * from lite or full runtime pieces, chosen by base class, message-set format and syntax.
 * putSchemaIfAbsent makes racing callers agree on a single stored schema.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides globally cached {@link Schema} instances for protobuf message types.
 */
public final class SchemaRegistry {

  public static final SchemaRegistry instance = new SchemaRegistry();

  public final MessageInfoFactory messageInfoFactory;
  public final ConcurrentHashMap<Class<?>, Schema<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, Schema<?>>();

  public SchemaRegistry() {
    this.messageInfoFactory = new MessageInfoFactory();
  }

  /** Returns the schema for the given message type. */
  public final <T> Schema<T> schemaFor(Class<T> messageType) {
    // Null is rejected up front because ConcurrentHashMap.get throws on a null key anyway.
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }
    // Lock-free lookup, so concurrent callers may all miss and each build a schema.
    Schema<T> schema = (Schema<T>) schemaCache.get(messageType);
    if (schema == null) {
      // Schema not yet cached for the messageType, create one.
      schema = (Schema<T>) createSchema(messageType);
      // Only the first schema stored for a class is kept and returned to every caller; any other
      // schemas built in a race are discarded.
      schema = putSchemaIfAbsent(messageType, schema);
    }
    return schema;
  }

  /** Creates a new schema for the given message type. */
  private Schema<?> createSchema(Class<?> messageType) {
    // When protoClass is null the condition below is false, so any class passes this check.
    Class<?> protoClass = com.google.protobuf.f0.a;
    // Message types must extend one of the generated message base classes.
    if (!GeneratedMessageLite.class.isAssignableFrom(messageType)
        && protoClass != null
        && !protoClass.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException(
          "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
    }
    MessageInfo messageInfo = messageInfoFactory.delegateFactory.getAdapter(messageType);
    if (messageInfo.isMessageSetWireFormat()) {
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        return new com.google.protobuf.c0<>(
            com.google.protobuf.f0.d, ExtensionSchemas.LITE_SCHEMA, messageInfo.getDefaultInstance());
      } else {
        com.google.protobuf.j fullExtensionSchema = ExtensionSchemas.FULL_SCHEMA;
        // The full extension schema can be null. In that case this fails with
        // IllegalStateException rather than building a schema without it.
        if (fullExtensionSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return new com.google.protobuf.c0<>(
            com.google.protobuf.f0.b,
            fullExtensionSchema,
            messageInfo.getDefaultInstance());
      }
    } else {
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        // Only a getSyntax() of 1 passes the lite extension schema; any other value passes null.
        boolean withExtensions = messageInfo.getSyntax() == 1;
        return com.google.protobuf.b0.A(
            messageInfo,
            NewInstanceSchemas.LITE_SCHEMA,
            com.google.protobuf.t.b,
            com.google.protobuf.f0.d,
            withExtensions ? ExtensionSchemas.LITE_SCHEMA : null,
            MapFieldSchemas.LITE_SCHEMA);
      } else {
        boolean withExtensions = messageInfo.getSyntax() == 1;
        if (withExtensions) {
          com.google.protobuf.j fullExtensionSchema = ExtensionSchemas.FULL_SCHEMA;
          if (fullExtensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          return com.google.protobuf.b0.A(
              messageInfo,
              NewInstanceSchemas.FULL_SCHEMA,
              com.google.protobuf.t.a,
              com.google.protobuf.f0.b,
              fullExtensionSchema,
              MapFieldSchemas.FULL_SCHEMA);
        }
        // Without extensions, the full path uses f0.c in place of f0.b.
        return com.google.protobuf.b0.A(
            messageInfo,
            NewInstanceSchemas.FULL_SCHEMA,
            com.google.protobuf.t.a,
            com.google.protobuf.f0.c,
            null,
            MapFieldSchemas.FULL_SCHEMA);
      }
    }
  }

  private <T> Schema<T> putSchemaIfAbsent(Class<T> messageType, Schema<T> schema) {
    Schema<T> previous = (Schema<T>) schemaCache.putIfAbsent(messageType, schema);
    return previous != null ? previous : schema;
  }
}
