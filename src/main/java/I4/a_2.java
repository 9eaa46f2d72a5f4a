package I4;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Static members of the minified merged class I4.a_2 that the files of this part use. Its other
 * members (serializer lookup, Compose helpers) belong to other parts of the code.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * RelationUtil.recursiveFetchArrayMap(map, true, fetchBlock): hands the map's entries to
     * fetchBlock in batches of at most RoomDatabase.MAX_BIND_PARAMETER_CNT (999). As in the
     * R8-built code, each batch is a t.e_2 (the project's fetch blocks cast it to that), so this
     * repeats the library's loop rather than calling it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F0(t.e_2 map, Function1 fetchBlock) {
        t.e_2 batch = new t.e_2(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int count = 0;
        int limit = map.size();
        for (int index = 0; index < limit; index++) {
            batch.put(map.keyAt(index), map.valueAt(index));
            count++;
            if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                fetchBlock.invoke(batch);
                batch.clear();
                count = 0;
            }
        }
        if (count > 0) {
            fetchBlock.invoke(batch);
        }
    }

    /** Preconditions.checkArgument: throws IllegalArgumentException with {@code message} unless {@code condition}. */
    public static void s(String message, boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition, message);
    }

    /** Preconditions.checkArgumentNonnegative: {@code value}, or IllegalArgumentException when negative. */
    public static int t(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }

    /** Bundle.containsKey. */
    public static boolean x(android.os.Bundle bundle, String key) {
        return bundle.containsKey(key);
    }

    /** The clickable slot row (ClickableSlotRow), as Compose compiles it. */
    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.State visibleState, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ClickableSlotRowKt.ClickableSlotRow(modifier, visibleState, onClick, content, composer, changed, defaults);
    }
}
