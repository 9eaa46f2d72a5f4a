package app.serialization

import kotlin.reflect.KClass

/** ModuleLambdaDispatcher's test for a class that gets a polymorphic serializer when it has none. */
object SerializerHelper {
    @JvmStatic
    fun isPolymorphicType(type: KClass<*>): Boolean = type.java.isInterface
}
