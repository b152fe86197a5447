/*
 * Looks up a MessageInfo by message class, with a separate presence check.
 */
package unnamed;

public interface TypeRegistry {
  MessageInfo getAdapter(Class<?> messageType);

  boolean hasAdapter(Class<?> messageType);
}
