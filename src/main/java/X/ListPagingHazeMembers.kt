package X

import androidx.compose.runtime.MutableFloatState
import androidx.paging.compose.LazyPagingItems
import dev.chrisbanes.haze.HazeArea

// Members the merged callback class (app/settings/MapSyncer.kt) calls by their minified names on
// paging-compose's LazyPagingItems and the haze stand-in's HazeArea.

/** LazyPagingItems.itemCount. */
fun LazyPagingItems<*>.a(): Int = itemCount

/** HazeArea's z-index state. */
val HazeArea.c: MutableFloatState
    get() = zIndexState

/** MutableFloatState.floatValue. */
fun MutableFloatState.h(): Float = floatValue

/** LazyListScope.items(count, key, contentType, itemContent). */
fun androidx.compose.foundation.lazy.LazyListScope.m(count: Int, key: Any?, contentType: Any?, itemContent: Any?) =
    F.LazyScopes.items(this, count, key, contentType, itemContent)

/** KoinPlatform.startKoin(modules, level)'s set-up block: logs at level and loads modules. */
@Suppress("UNCHECKED_CAST")
fun org.koin.mp.KoinPlatform.a(level: org.koin.core.logger.Level, modules: List<*>, application: org.koin.core.KoinApplication) {
    application.printLogger(level)
    application.modules(modules as List<org.koin.core.module.Module>)
}

/** The staggered grid content's interval list (LazyStaggeredGridIntervalContent.intervals). */
val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope.c: StaggeredGridIntervals
    get() = StaggeredGridIntervals(this)

/**
 * A staggered grid content's interval list, whose class is internal to Kotlin: a() is
 * MutableIntervalList.addInterval(size, interval).
 */
class StaggeredGridIntervals(private val scope: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope) {
    fun a(size: Int, interval: Any) = H.StaggeredGrids.addInterval(scope, size, interval)
}
