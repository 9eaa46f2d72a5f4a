/*
 * Keeps a public count field in step with an ArrayMap by recomputing it after each mutating call.
 * Every override forwards to ArrayMap first and then calls sync in a finally block, so c is
 * refreshed even when the forwarded call throws partway. Reads of c between calls therefore see
 * the same number size() gives.
 */
package t;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.Map;

/**
 * Minified name of androidx.collection's SimpleArrayMap, with R8's name c for its size field. The
 * project creates every instance (as t.e_2), so this is an ArrayMap that keeps c equal to size()
 * after every change.
 */
public class U_2<K, V> extends ArrayMap<K, V> {
    /** The number of entries, as size() returns. */
    public int c;

    public U_2(int capacity) {
        super(capacity);
    }

    /**
     * Takes the count from the map itself rather than adding and subtracting per call, so a put
     * that replaces an existing key leaves c unchanged.
     */
    private void sync() {
        c = super.size();
    }

    @Override
    public V put(K key, V value) {
        try {
            return super.put(key, value);
        } finally {
            sync();
        }
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        try {
            super.putAll(map);
        } finally {
            sync();
        }
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        try {
            super.putAll(map);
        } finally {
            sync();
        }
    }

    @Override
    public V putIfAbsent(K key, V value) {
        try {
            return super.putIfAbsent(key, value);
        } finally {
            sync();
        }
    }

    @Override
    public V remove(Object key) {
        try {
            return super.remove(key);
        } finally {
            sync();
        }
    }

    @Override
    public boolean remove(Object key, Object value) {
        try {
            return super.remove(key, value);
        } finally {
            sync();
        }
    }

    @Override
    public V removeAt(int index) {
        try {
            return super.removeAt(index);
        } finally {
            sync();
        }
    }

    /**
     * Removes each listed key that is present and returns true if the map changed; c then drops by
     * the number actually removed.
     */
    @Override
    public boolean removeAll(Collection<?> keys) {
        try {
            return super.removeAll(keys);
        } finally {
            sync();
        }
    }

    /**
     * Keeps only the listed keys; with an empty collection every entry goes and c becomes 0.
     */
    @Override
    public boolean retainAll(Collection<?> keys) {
        try {
            return super.retainAll(keys);
        } finally {
            sync();
        }
    }

    @Override
    public void clear() {
        try {
            super.clear();
        } finally {
            sync();
        }
    }
}
