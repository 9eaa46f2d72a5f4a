package app.checker

/** Decides when two type constructors are the same. */
interface TypeCheckerContext {
    fun areEqualTypeConstructors(a: Any?, b: Any?): Boolean

    /** Constructors are the same when they are equal. */
    object Default : TypeCheckerContext {
        override fun areEqualTypeConstructors(a: Any?, b: Any?): Boolean = a == b
    }
}
