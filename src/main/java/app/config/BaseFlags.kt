package app.config

/** The base of DefaultFlags: built with two flags, it keeps no state its callers read. */
abstract class BaseFlags(first: Boolean, second: Boolean)
