package kotlin.collections;

import java.util.List;

/** kotlin.collections.EmptyList under the minified name (a = the empty list). */
public final class I_2 {
    public static final List<Object> a = CollectionsKt.emptyList();

    private I_2() {
    }
}
