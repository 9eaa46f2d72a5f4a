package e6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Static members of the minified merged class e6.u0_2 that the code uses: enum entries,
 * throwOnFailure and [Q] = ImageVector.vectorResource.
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

    /** ImageVector.vectorResource(id). */
    public static ImageVector Q(int id, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }
}
