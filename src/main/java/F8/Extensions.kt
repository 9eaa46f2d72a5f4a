package F8

/**
 * A message that can carry extension fields (protobuf-lite's ExtendableMessage, as the metadata
 * reader's copy of it names things): [a] holds the values of the extensions set on it.
 */
abstract class m_2 {
    @JvmField
    val a: FieldSet = FieldSet()

    /** Checks that [extension] extends this message's type; throws IllegalArgumentException if not. */
    fun o(extension: o_2) {
        if (!extension.containingType.isInstance(this)) {
            throw IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.",
            )
        }
    }

    /** hasExtension: whether a non-repeated extension is set. */
    fun l(extension: o_2): Boolean {
        o(extension)
        if (extension.d.c) {
            throw IllegalArgumentException("hasField() can only be called on non-repeated fields.")
        }
        return a.a[extension.d] != null
    }

    /** getExtension: the extension's value (each element converted for a repeated one), or its default when unset. */
    fun k(extension: o_2): Any? {
        o(extension)
        val value = a.a[extension.d] ?: return extension.defaultValue
        return if (extension.d.c) (value as List<*>).map { extension.a(it) } else extension.a(value)
    }
}

/** The extension values of a message, by their descriptor ([a]); a repeated extension's value is a List. */
class FieldSet {
    @JvmField
    val a: MutableMap<ExtensionDescriptor, Any?> = LinkedHashMap()
}

/** An extension field's number and whether it is repeated ([c]). */
class ExtensionDescriptor(@JvmField val number: Int, @JvmField val c: Boolean)

/**
 * An extension of the messages of [containingType] (GeneratedExtension): its descriptor [d], the
 * value an unset one reads as, and, for an enum extension, the constant of each stored number.
 */
class o_2(
    @JvmField val containingType: Class<*>,
    @JvmField val defaultValue: Any?,
    @JvmField val d: ExtensionDescriptor,
    private val enumValueOf: ((Int) -> Any?)? = null,
) {
    /** singularFromFieldSetType: an enum's stored number becomes its constant; any other value is as stored. */
    fun a(value: Any?): Any? = if (enumValueOf != null && value is Int) enumValueOf.invoke(value) else value
}
