package app.serial

import app.di.Serializer

/**
 * Gives the serializer for a contextual type from its type arguments' serializers (the part
 * kotlinx-serialization's serial modules keep internal as ContextualProvider).
 */
abstract class SerializerFactory {
    abstract fun serializerFor(typeArgumentsSerializers: List<Serializer?>): Serializer?
}
