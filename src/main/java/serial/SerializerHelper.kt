package serial

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

object SerializerHelper {
    /** Hash of a descriptor from its name and its type parameters. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
