package C9

/**
 * Minified name of kotlinx.serialization's KSerializer. The callers use it without a type
 * argument, so it stands for a serializer of any type.
 */
typealias a_2 = kotlinx.serialization.KSerializer<*>
