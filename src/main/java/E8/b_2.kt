package E8

/** The id of a class: its package and its name. */
class b_2(@JvmField val packageName: String, @JvmField val name: String)
