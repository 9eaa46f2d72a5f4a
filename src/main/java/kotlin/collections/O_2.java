package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

/** kotlin.collections.MapsKt under the minified name (b = mapOf(pair)). */
public final class O_2 {
    private O_2() {
    }

    public static <K, V> Map<K, V> b(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
