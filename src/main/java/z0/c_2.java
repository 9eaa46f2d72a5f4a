package z0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Static members of the minified merged class z0.c_2 that stand for Room calls. Its other members
 * (bundleOf, Compose helpers) belong to other parts of the code.
 */
public final class c_2 {
    private c_2() {
    }

    /** DBUtil.query(db, query, maybeCopy, null). */
    public static Cursor c0(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
