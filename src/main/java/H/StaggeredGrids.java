package H;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy staggered grid's interval members the minified callers use; the classes are internal
 * to Kotlin, so Kotlin reaches them through here.
 */
public final class StaggeredGrids {
    private StaggeredGrids() {
    }

    /** LazyStaggeredGridInterval(key, type, span = null, item). */
    public static Object interval(Object key, Object type, Object item) {
        return new LazyStaggeredGridInterval((Function1) key, (Function1) type, null, (Function4) item);
    }

    /** The grid content's intervals.addInterval(size, interval); the scope is the content itself. */
    @SuppressWarnings("unchecked")
    public static void addInterval(Object scope, int size, Object interval) {
        ((MutableIntervalList<LazyStaggeredGridInterval>) ((LazyStaggeredGridIntervalContent) scope).getIntervals())
                .addInterval(size, (LazyStaggeredGridInterval) interval);
    }
}
