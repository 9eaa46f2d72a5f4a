package y8

/** What a class's metadata header records: a = the metadata version, b = the multifile class name. */
class d_2 {
    @JvmField var a: IntArray? = null
    @JvmField var b: String? = null
}

/**
 * Collects the strings of an array argument of the metadata header for owner; mode 0 = the data
 * (or file part names), mode 1 = the strings.
 */
class c_2(@JvmField val owner: Any?, @JvmField val mode: Int) : x8.m_2 {
    @JvmField val values: MutableList<String> = ArrayList()

    override fun a(value: Any?) {
        if (value is String) values.add(value)
    }
}
