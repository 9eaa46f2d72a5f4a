package x3

/**
 * Minified Coil ComponentRegistry, with its five lists: interceptors, mappers, keyers, lazy fetcher
 * factories (each a function giving factory-to-type pairs) and lazy decoder factories. [toRegistry]
 * gives Coil's own registry.
 */
class d_2(
    val interceptors: List<Any?>,
    val mappers: List<Any?>,
    val keyers: List<Any?>,
    val fetcherFactories: List<Any?>,
    val decoderFactories: List<Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    fun toRegistry(): coil3.ComponentRegistry {
        val builder = coil3.ComponentRegistry.Builder()
        interceptors.forEach { builder.add(it as coil3.intercept.Interceptor) }
        mappers.forEach {
            val (mapper, type) = it as Pair<coil3.map.Mapper<Any, Any>, kotlin.reflect.KClass<Any>>
            builder.add(mapper, type)
        }
        keyers.forEach {
            val (keyer, type) = it as Pair<coil3.key.Keyer<Any>, kotlin.reflect.KClass<Any>>
            builder.add(keyer, type)
        }
        fetcherFactories.forEach {
            builder.addFetcherFactories(
                it as () -> List<Pair<coil3.fetch.Fetcher.Factory<out Any>, kotlin.reflect.KClass<out Any>>>,
            )
        }
        decoderFactories.forEach { builder.addDecoderFactories(it as () -> List<coil3.decode.Decoder.Factory>) }
        return builder.build()
    }
}
