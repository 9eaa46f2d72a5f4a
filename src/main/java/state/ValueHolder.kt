package state

/** Holds one value. */
class ValueHolder(var value: Any?)
