package J3;

import androidx.room.util.StringUtil;

/**
 * Static members of the minified merged class J3.g_2 that the files of this part use. Its other
 * members (CoroutinesRoom calls, Compose helpers) belong to other parts of the code.
 */
public final class g_2 {
    private g_2() {
    }

    /** StringUtil.appendPlaceholders(builder, count) (arguments swapped). */
    public static void l(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
