/*
 * Abstract bridge that lets collection views reach an array-backed map by entry index: read, write
 * and remove entries, find keys or values, and clear or size the map.
 */
package unnamed;

import java.util.Map;

/** Map operations a collection view of an array-backed map works through. */
public abstract class MapCollectionHelper<K, V> {
    public abstract void clearMap();

    /** offset 0 reads the key of entry index, 1 its value. */
    public abstract Object getEntry(int index, int offset);

    public abstract Map<K, V> getMap();

    public abstract int getSize();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void putEntry(K key, V value);

    public abstract void removeAt(int index);

    public abstract V setValueAt(int index, V value);
}
