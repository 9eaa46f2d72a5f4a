package t;

import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

/**
 * Minified name of androidx.collection's MutableIntObjectMap (final there, so held here), with
 * R8's name c for its clear.
 */
public final class x_2 {
    private final MutableIntObjectMap<Object> map = IntObjectMapKt.mutableIntObjectMapOf();

    public void c() {
        map.clear();
    }
}
