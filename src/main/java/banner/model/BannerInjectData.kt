/*
 * Banner injection payload with an optional banner id and an optional map from keys to option
 * entries, where each entry may itself be null. BannerInjectDataSerializer reads the map
 * serializer from lazySerializers instead of building its own.
 */
package banner.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable(with = BannerInjectDataSerializer::class)
data class BannerInjectData(
    val bannerId: String?,
    val inapps: Map<String, BannerOptionData?>?,
) {
    companion object {
        // Serializers created on first use, indexed by field; null where the field needs none
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                MapSerializer(String.serializer(), BannerOptionDataSerializer.nullable)
            }
        )
    }
}
