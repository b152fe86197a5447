/*
 * Abstract Map over one interleaved array; subclasses supply lookup of keys and values, removal
 * and value replacement by index.
 */
package unnamed;

import java.util.Map;

/** A map kept in one array, keys and values interleaved. */
public abstract class ArrayBackedMap implements Map<Object, Object> {
    /** Slot 2i holds entry i's key, slot 2i+1 its value. */
    public Object[] array;
    public int size;

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract Object removeAt(int index);

    public abstract Object setValueAt(int index, Object value);
}
