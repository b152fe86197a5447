package unnamed;

import androidx.collection.ArrayMap;

/**
 * The key/value payload of a message.
 */
public class PayloadMap<K, V> extends ArrayMap<K, V> {
}
