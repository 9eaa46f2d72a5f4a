package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * kotlinx.serialization's StringSerializer (internal to that library) under its minified name:
 * [a] is the instance, as String.serializer() gives it.
 */
object s0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
