package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's NullableSerializer(serializer) (internal to that library): the nullable form of a serializer. */
@Suppress("UNCHECKED_CAST")
fun a0_2(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
