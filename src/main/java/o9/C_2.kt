@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o9

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines.flow.internal (minified o9; D_2 is its SafeCollector): [a] is NopCollector,
 * the collector a plain collect() hands each value to, which drops it.
 */
object C_2 {
    @JvmField
    val a: FlowCollector<Any?> = kotlinx.coroutines.flow.internal.NopCollector
}
