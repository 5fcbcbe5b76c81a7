/*
 * Size-bounded cache whose access-ordered LinkedHashMap keeps entries from least to most recently
 * used. put stores the entry and then trims. Subclasses can override getSize to weight entries and
 * onItemEvicted to react to removals.
 */
package app.io.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final LinkedHashMap<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    public int maxSize;
    public int size = 0;

    public int getSize(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
    }

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public final Y put(T key, Y item) {
        // An item whose own size reaches maxSize is rejected: it is reported as evicted, null is
        // returned, and any existing entry stays.
        if (getSize(item) >= this.maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        Y previous = this.map.put(key, item);
        if (item != null) {
            this.size = getSize(item) + this.size;
        }
        if (previous != null) {
            this.size -= getSize(previous);
        }
        // Example with maxSize 3 and unit sizes: a fourth distinct key raises size to 4, so
        // trimming removes the least recently used entry.
        trimToSize(this.maxSize);
        return previous;
    }

    public final void trimToSize(int targetSize) {
        while (this.size > targetSize) {
            // The access-ordered map yields the least recently used entry first.
            Map.Entry<T, Y> eldest = this.map.entrySet().iterator().next();
            Y value = eldest.getValue();
            this.size -= getSize(value);
            T key = eldest.getKey();
            this.map.remove(key);
            onItemEvicted(key, value);
        }
    }
}
