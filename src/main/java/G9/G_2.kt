package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/**
 * kotlinx.serialization's LinkedHashMapSerializer (internal to that library) under its minified
 * name, made with (key, value, kind) (kind 1): the map serializer of the key's and the value's,
 * through the public MapSerializer.
 */
@Suppress("UNCHECKED_CAST")
class G_2(key: KSerializer<*>, value: KSerializer<*>, @JvmField val kind: Int) :
    KSerializer<Map<Any?, Any?>> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
