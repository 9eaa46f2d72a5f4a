package H

/** The scope of a lazy staggered grid's item. */
typealias f_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
