package app.json.modules

import kotlin.reflect.KClass
import kotlinx.serialization.modules.SerializersModule

/**
 * kotlinx.serialization's SerialModuleImpl (internal to the library) built from its six parts:
 * contextual providers, polymorphic serializers, default serializer providers, named polymorphic
 * serializers, default deserializer providers, and whether an interface has a contextual serializer.
 */
fun SerializerModuleConfig(
    class2ContextualFactory: Map<KClass<*>, Any>,
    polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, Any>>,
    polyBase2DefaultSerializerProvider: Map<KClass<*>, Any>,
    polyBase2NamedSerializers: Map<KClass<*>, Map<String, Any>>,
    polyBase2DefaultDeserializerProvider: Map<KClass<*>, Any>,
    hasInterfaceContextualSerializers: Boolean,
): SerializersModule {
    val impl = Class.forName("kotlinx.serialization.modules.SerialModuleImpl")
    val constructor = impl.constructors.single { it.parameterCount == 6 }
    return constructor.newInstance(
        class2ContextualFactory,
        polyBase2Serializers,
        polyBase2DefaultSerializerProvider,
        polyBase2NamedSerializers,
        polyBase2DefaultDeserializerProvider,
        hasInterfaceContextualSerializers,
    ) as SerializersModule
}
