package app.symbol

/** Placeholders sent where a channel can't carry a value. */
object Symbols {
    /** Stands for a null value of a flow. */
    object EmptyValue
}
