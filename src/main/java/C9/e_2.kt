package C9

import kotlin.reflect.KClass

/**
 * A lazy fetcher-factory list of a component registry: [factory] for data of [type]. [index] names
 * the call site (22: the image loader's network fetcher).
 */
class e_2(val index: Int, private val factory: Any?, private val type: KClass<*>) : () -> List<Pair<Any?, KClass<*>>> {
    override fun invoke(): List<Pair<Any?, KClass<*>>> = listOf(factory to type)
}
