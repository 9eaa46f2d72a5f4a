package kotlin.collections;

import java.util.List;

/** kotlin.collections.CollectionsKt under the minified name (c = listOf(element), d = toList). */
public final class y_2 {
    private y_2() {
    }

    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }

    /** toList(iterable). */
    public static <T> List<T> d(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
