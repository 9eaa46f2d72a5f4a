package app.di

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** The nullable form of a serializer, for ModuleLambdaDispatcher's nullable serializer cache (1). */
object NullableSerializers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asNullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
