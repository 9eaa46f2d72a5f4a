package app.actions2
import X.*

/**
 * Inline wrapper keeps id strings apart from other strings at compile time.
 */
@JvmInline
value class Id(val value:String) {
    companion object {
        /** The boxed id of a raw id string, as the Java callers build one (ShareActionDispatcher). */
        @JvmStatic
        fun box_impl(value: String): Any = Id(value)
    }
}
