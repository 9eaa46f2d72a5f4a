package app.json.serializers

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

// Describes a JSON object as a map of String keys to JSON elements under its own serial name
object JsonObjectDescriptor : SerialDescriptor by MapSerializer(String.serializer(), JsonElementSerializer).descriptor {

    /**
     * Keeps the map's kind and element descriptors but gives the descriptor its own serial name.
     */
    override val serialName: String = "kotlinx.serialization.json.JsonObject"
}
