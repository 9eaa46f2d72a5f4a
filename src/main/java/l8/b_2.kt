package l8

/** A compiled class whose annotations are read (its class file's name). */
class b_2(@JvmField val name: String)
