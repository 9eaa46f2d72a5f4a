package E4

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/**
 * Minified name of kotlinx.serialization's SerializersModuleBuilder, with R8's member names:
 * a(kClass, serializer) = contextual, b = the contextual registrations, c to f = the polymorphic
 * registrations (none are made through this class), a = whether an interface was registered.
 * The project creates every instance. The six-argument d_2(...) below builds the module from these
 * maps, as SerialModuleImpl's constructor does.
 */
class d_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    val b: HashMap<KClass<*>, KSerializer<*>> = HashMap()

    @JvmField
    val c: HashMap<KClass<*>, Any> = HashMap()

    @JvmField
    val d: HashMap<KClass<*>, Any> = HashMap()

    @JvmField
    val e: HashMap<KClass<*>, Any> = HashMap()

    @JvmField
    val f: HashMap<KClass<*>, Any> = HashMap()

    /** contextual(kClass, serializer); registering a class twice throws, as in the library. */
    fun <T : Any> a(kClass: KClass<T>, serializer: KSerializer<T>) {
        val previous = b[kClass]
        if (previous != null && previous != serializer) {
            throw IllegalArgumentException(
                "Contextual serializer or serializer provider for $kClass already registered in this module"
            )
        }
        b[kClass] = serializer
        if (kClass.java.isInterface) {
            a = true
        }
    }
}

/**
 * The module built from a d_2's registrations (SerialModuleImpl's constructor arguments, in its
 * order). Only contextual registrations can be made through d_2, so the polymorphic maps must be
 * empty.
 */
@Suppress("UNCHECKED_CAST")
fun d_2(
    contextual: HashMap<*, *>,
    polyBase2Serializers: HashMap<*, *>,
    polyBase2DefaultSerializerProvider: HashMap<*, *>,
    polyBase2NamedSerializers: HashMap<*, *>,
    polyBase2DefaultDeserializerProvider: HashMap<*, *>,
    hasInterfaceContextualSerializers: Boolean,
): SerializersModule {
    require(
        polyBase2Serializers.isEmpty() && polyBase2DefaultSerializerProvider.isEmpty() &&
            polyBase2NamedSerializers.isEmpty() && polyBase2DefaultDeserializerProvider.isEmpty()
    ) { "Polymorphic registrations are not supported here" }
    return SerializersModule {
        for ((kClass, serializer) in contextual) {
            contextual(kClass as KClass<Any>, serializer as KSerializer<Any>)
        }
    }
}
