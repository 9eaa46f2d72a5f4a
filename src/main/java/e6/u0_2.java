package e6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Static members of the minified merged class e6.u0_2 that the code uses: enum entries and
 * throwOnFailure here; the Compose helpers beside them.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** enumEntries(values): the EnumEntries list of an enum's values array. */
    public static <E extends Enum<E>> EnumEntries<E> v(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
