package e6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Static members of the minified merged class e6.u0_2 that the files of this part use. Its other
 * members (throwOnFailure, Compose helpers) belong to other parts of the code.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** enumEntries(values): the EnumEntries list of an enum's values array. */
    public static <E extends Enum<E>> EnumEntries<E> v(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
