package kotlin.collections;

import java.util.List;

/** kotlin.collections.CollectionsKt under the minified name (c = listOf(element)). */
public final class y_2 {
    private y_2() {
    }

    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
