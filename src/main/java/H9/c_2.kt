package H9

/** Minified name of kotlinx.serialization's Json. */
typealias c_2 = kotlinx.serialization.json.Json
