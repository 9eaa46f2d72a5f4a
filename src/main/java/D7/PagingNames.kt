package D7

import androidx.paging.compose.LazyPagingItems

/** paging-compose's paged list items under the minified name the list code uses. */
typealias e_2<T> = LazyPagingItems<T>
