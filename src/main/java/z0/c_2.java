package z0;

import android.database.Cursor;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Pair;

/**
 * Static members of the minified merged class z0.c_2: [c0] = Room's DBUtil.query, [C] = bundleOf.
 */
public final class c_2 {
    private c_2() {
    }

    /** DBUtil.query(db, query, maybeCopy, null). */
    public static Cursor c0(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** bundleOf(pairs). */
    @SafeVarargs
    public static Bundle C(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Coil Size(width, height) in pixels. */
    public static coil3.size.Size y(int width, int height) {
        return coil3.size.SizeKt.Size(width, height);
    }
}
