package app.actions2

/**
 * Inline wrapper keeps id strings apart from other strings at compile time.
 */
@JvmInline
value class Id(val value:String)
