package w9;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds a value made on first read. */
public final class K_2 {
    public static final Lazy<a_2> b = LazyKt.lazy(a_2::new);

    private K_2() {
    }
}
