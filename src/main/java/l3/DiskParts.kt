package l3

/** One entry of the disk cache: a = its key. */
class b_2(@JvmField val a: String)

/** A readable snapshot of an entry: its key. */
class c_2(@JvmField val key: String)

/** The disk cache: its committed entries; d(key) = the snapshot of key, or null. */
class f_2 {
    @JvmField val entries: MutableMap<String, c_2> = LinkedHashMap()

    fun d(key: String): c_2? = entries[key]
}
