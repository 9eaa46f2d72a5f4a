package app.list

import androidx.compose.runtime.internal.ComposableLambda

/** The conversation list's shared items under the name app/list/FeedbackListBuilder.kt reads: the empty list's item (ComposableHolderB). */
object FeedbackListSingletons {
    val emptyItem: ComposableLambda
        get() = ComposableHolderB.cached
}
