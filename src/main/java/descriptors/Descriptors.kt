package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor

typealias Descriptor = SerialDescriptor

/** A descriptor that knows its type parameters' descriptors. */
interface DescriptorImpl : SerialDescriptor {
    val typeParameters: Array<SerialDescriptor>
}

@OptIn(ExperimentalSerializationApi::class)
object OpenPolymorphicKind {
    @JvmField
    val INSTANCE: PolymorphicKind = PolymorphicKind.OPEN
}

/** The original descriptor with the class it was captured for; its name adds the class's name. */
class ContextualDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    @OptIn(ExperimentalSerializationApi::class)
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextualDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()
}
