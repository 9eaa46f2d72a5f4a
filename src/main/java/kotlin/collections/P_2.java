package kotlin.collections;

import java.util.Map;

/**
 * kotlin.collections.MapsKt under the minified name (c = emptyMap). Its callers give c() no type
 * to infer from, so it is typed Map of Object.
 */
public final class P_2 {
    private P_2() {
    }

    public static Map<Object, Object> c() {
        return MapsKt.emptyMap();
    }
}
