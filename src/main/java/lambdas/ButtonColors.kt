package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made once with its key around [block] (what `new ComposableLambdaImpl(key,
 * tracked, block)` made), under the name the Java files construct.
 */
open class ButtonColors(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
