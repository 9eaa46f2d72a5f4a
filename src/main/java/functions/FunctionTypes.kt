package functions

import kotlinx.serialization.PolymorphicSerializer

/** A serializer for a base class and its subclasses. */
typealias BaseClassSerializer = PolymorphicSerializer<*>

/** A callback with no arguments. */
typealias Callback = () -> Any?

/** Which entries of a zip archive are listed; every entry is. */
class EntryPredicate(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = true
}
