package app.actions2
import X.*

/**
 * Inline wrapper keeps id strings apart from other strings at compile time.
 */
@JvmInline
value class Id(val value:String)
