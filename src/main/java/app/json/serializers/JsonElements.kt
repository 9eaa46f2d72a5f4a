package app.json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** kotlinx.serialization-json's JsonNull, under the name its callers use. */
typealias JsonNull = kotlinx.serialization.json.JsonNull

/**
 * kotlinx.serialization-json's JsonLiteral is internal there, so its public base JsonPrimitive (which has
 * the content and isString the callers read) stands under the name; JsonNull is a JsonPrimitive too.
 */
typealias JsonLiteral = kotlinx.serialization.json.JsonPrimitive

/** kotlinx.serialization-json's JsonElementSerializer (internal there; its public serializer()). */
val JsonElementSerializer: KSerializer<JsonElement> = JsonElement.serializer()
