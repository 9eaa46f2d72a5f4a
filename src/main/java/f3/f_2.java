package f3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Static members of the minified merged class f3.f_2 that stand for Room's CursorUtil. Its other
 * members (Compose helpers) belong to other parts of the code.
 */
public final class f_2 {
    private f_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int h0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndex(cursor, name): -1 when the column is absent. */
    public static int g0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
