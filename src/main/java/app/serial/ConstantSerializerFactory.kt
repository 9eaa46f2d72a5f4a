/*
 * Supplies one fixed serializer whatever type arguments are requested.
 */
package app.serial

import app.di.Serializer

class ConstantSerializerFactory(
    val serializer: Serializer
) : SerializerFactory() {
    override fun serializerFor(typeArgumentsSerializers: List<Serializer?>): Serializer? = serializer
    /**
     * Two factories are equal when their serializers are equal, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?) = other is ConstantSerializerFactory && other.serializer == serializer
    override fun hashCode() = serializer.hashCode()
}
