package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * kotlinx.serialization's ArrayListSerializer (internal to that library) under its minified name,
 * made with (element, kind) (kind 0): the list serializer of the element's, through the public
 * ListSerializer.
 */
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, @JvmField val kind: Int) :
    KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
