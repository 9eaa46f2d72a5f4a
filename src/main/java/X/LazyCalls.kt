@file:JvmName("LazyCalls")

package X

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * LazyListScope.items(count, key, contentType, itemContent) with the item content given as a
 * composable lambda object (what `composableLambdaInstance(key, true, block)` makes): each item
 * calls it with the item scope, the index and the current composer.
 */
internal fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** items(count, key, contentType, itemContent) under its minified name. */
internal fun LazyListScope.m(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, contentType, itemContent)
