package app.json.serializers

/** kotlinx.serialization's Json, under the name its callers use. */
typealias JsonMapper = kotlinx.serialization.json.Json
