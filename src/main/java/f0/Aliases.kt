package f0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// ComposableLambdaImpl is internal; its public type is ComposableLambda.
typealias b_2 = ComposableLambda

/** A composable lambda with the given key (what `ComposableLambdaImpl(key, tracked, block)` made). */
fun b_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
