package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** The serializer lookup ModelSettingsRepository calls (kotlinx.serialization's SerializersModule.serializer). */
object BannerUrlBuilder {
    /** The serializer of kClass (a class without type parameters) in module. */
    fun serializerFor(module: SerializersModule, kClass: KClass<*>): KSerializer<Any> = module.serializer(kClass.java)
}
