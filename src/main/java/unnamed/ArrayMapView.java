/*
 * Adapts an ArrayBackedMap to the abstract operations of MapCollectionHelper, so the helper's
 * logic can read and change the map through it. Each override forwards straight to the wrapped
 * map's methods or reads its array and size fields.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapView extends MapCollectionHelper<Object, Object> {
    public final ArrayBackedMap map;

    public ArrayMapView(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final void clearMap() {
        map.clear();
    }

    /**
     * With two slots per entry, index 3 and offset 1 read array slot 7, and offset 0 reads slot 6.
     */
    @Override
    public final Object getEntry(int index, int offset) {
        // keys and values are stored interleaved, two slots per entry
        return map.array[(index << 1) + offset];
    }

    @Override
    public final Map<Object, Object> getMap() {
        return map;
    }

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final int indexOfKey(Object key) {
        return map.indexOfKey(key);
    }

    @Override
    public final int indexOfValue(Object value) {
        return map.indexOfValue(value);
    }

    @Override
    public final void putEntry(Object key, Object value) {
        map.put(key, value);
    }

    @Override
    public final void removeAt(int index) {
        map.removeAt(index);
    }

    @Override
    public final Object setValueAt(int i, Object value) {
        return map.setValueAt(i, value);
    }

}
