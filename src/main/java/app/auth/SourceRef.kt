package app.auth

/** Holds the object it was made with; TokenStateSource reads itself back through it. */
class SourceRef(val target: Any?) {
    val value: Any? get() = target
}
