/*
 * Forwards every Set method to the key set it was built with and carries the owning map in field
 * a. Because the wrapped set is the map's live key view, writes such as remove, retainAll and
 * clear change the map that a refers to.
 */
package t;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Minified name of ArrayMap's key set, with R8's name a for the map it belongs to. It is the real
 * key set seen through this class.
 */
public final class b_2<K> implements Set<K> {
    /** The map whose keys these are. */
    public final U_2<K, ?> a;

    private final Set<K> keys;

    /**
     * Package-private: e_2.keySet builds it with itself and its own key set, so a and keys always
     * belong to the same map.
     */
    b_2(U_2<K, ?> map, Set<K> keys) {
        this.a = map;
        this.keys = keys;
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return keys.contains(o);
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    @Override
    public Object[] toArray() {
        return keys.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return keys.toArray(array);
    }

    @Override
    public boolean add(K k) {
        return keys.add(k);
    }

    @Override
    public boolean remove(Object o) {
        return keys.remove(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return keys.containsAll(c);
    }

    @Override
    public boolean addAll(Collection<? extends K> c) {
        return keys.addAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return keys.retainAll(c);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return keys.removeAll(c);
    }

    @Override
    public void clear() {
        keys.clear();
    }

    @Override
    public boolean equals(Object o) {
        // Equal to itself, otherwise equal exactly when the wrapped set equals o, so equality
        // depends on the keys alone, not on the wrapper or a.
        return o == this || keys.equals(o);
    }

    /**
     * Hash of the wrapped set, matching equals so equal sets hash alike.
     */
    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return keys.toString();
    }
}
