package t;

import java.util.Set;

/**
 * Minified name of androidx.collection's ArrayMap. The project creates every instance; its key
 * set is a t.b_2, as the R8-built code casts it.
 */
public class e_2<K, V> extends U_2<K, V> {
    public e_2(int capacity) {
        super(capacity);
    }

    @Override
    public Set<K> keySet() {
        return new b_2<>(this, super.keySet());
    }
}
