package app.urls

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** The serializer lookup of ModuleLambdaDispatcher's serializer caches (0, 1). */
object BannerUrlBuilder {
    /** The class's own serializer (generated, built-in or an object's), or null. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun forBinding(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
