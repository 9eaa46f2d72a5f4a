package components

/**
 * A component a registrar offers: the interfaces it provides, what it depends on, how and when it
 * is made ([instantiation], [type]), the [factory] that makes it and the events it publishes.
 */
class Component(
    val name: String?,
    val providedInterfaces: Set<Any?>,
    val dependencies: Set<Any?>,
    val instantiation: Int,
    val type: Int,
    val factory: (Any?) -> Any?,
    val publishedEvents: Set<Any?>,
)
