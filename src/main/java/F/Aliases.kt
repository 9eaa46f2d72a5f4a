package F

// foundation lazy-list types under their minified names.
typealias j = androidx.compose.foundation.lazy.LazyListScope
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias D_2 = androidx.compose.foundation.lazy.LazyListState
