package serializers

import kotlinx.serialization.KSerializer

/** kotlinx.serialization's list serializer, in the form RatingsRepository calls (the flag is unused). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> ListSerializer(elementSerializer: KSerializer<T>, flags: Int): KSerializer<List<T>> =
    kotlinx.serialization.builtins.ListSerializer(elementSerializer)
