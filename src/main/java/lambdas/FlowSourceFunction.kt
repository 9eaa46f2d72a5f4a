package lambdas

import androidx.compose.runtime.State

/**
 * R8's merged no-argument lambdas under this name; [kind] picks the body. Kind 4 is the block
 * ScopedCollectTask observes with snapshotFlow: whether its text field may take input.
 */
class FlowSourceFunction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (target as State<*>).value
        else -> throw IllegalStateException("FlowSourceFunction has no block of kind $kind")
    }
}
