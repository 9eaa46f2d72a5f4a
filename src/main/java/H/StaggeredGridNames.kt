package H

// foundation's lazy staggered grid under its minified names. Its interval classes are internal to
// Kotlin, so the interval is built and added through StaggeredGrids (Java) and typed Any here.
typealias d_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

/** LazyStaggeredGridInterval(key, type, span = null, item). */
fun c_2(key: Any?, type: Any?, item: Any?): Any = StaggeredGrids.interval(key, type, item)
