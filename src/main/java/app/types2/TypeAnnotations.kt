package app.types2

import app.annotations.Annotations

/** The annotations of a type, read from its declaration. */
object TypeAnnotations {
    @JvmStatic
    fun of(descriptor: PageItem?): Annotations = descriptor?.annotations ?: Annotations.EMPTY
}
