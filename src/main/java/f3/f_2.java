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

    /** The staggered grid's scrollbar (StaggeredGridScrollbar), as Compose compiles it. */
    public static void K(androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState state, boolean enabled, boolean expanded, long hideDelayMillis, int count, androidx.compose.runtime.Composer composer, int changed) {
        StaggeredGridScrollbarKt.StaggeredGridScrollbar(state, enabled, expanded, hideDelayMillis, count, composer, changed);
    }

    /**
     * The staggered grid with its scrollbar (StaggeredGridWithScrollbar), as Compose compiles it;
     * its last two parameters take no flag bits of the caller's (0, unknown).
     */
    public static void F(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState columns, androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState state, boolean userScrollEnabled, long hideDelayMillis, boolean scrollbarVisible, boolean scrollbarExpanded, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, float verticalSpacing, int count, androidx.compose.runtime.internal.ComposableLambda itemContent, androidx.compose.runtime.Composer composer, int changed) {
        StaggeredGridScrollbarKt.StaggeredGridWithScrollbar(modifier, columns, state, userScrollEnabled, hideDelayMillis, scrollbarVisible, scrollbarExpanded, contentPadding, horizontalArrangement, verticalSpacing, count, itemContent, composer, changed, 0);
    }
}
