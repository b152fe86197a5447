/*
 * Pairs a field name with a map from property type to property value; the constructor keeps the
 * map reference it is given.
 */
package unnamed;

import java.util.Map;

/**
 * Name of an encoded field and its properties (such as its protobuf tag), keyed by type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
