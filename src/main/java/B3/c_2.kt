package B3

/** An editor of one disk cache entry: d = the entry, e = the cache; a(success) ends the edit, committing it on success. */
class c_2(@JvmField val d: Any, @JvmField val e: Any) {
    fun a(success: Boolean) {
        val entry = d as l3.b_2
        val cache = e as l3.f_2
        if (success) cache.entries[entry.a] = l3.c_2(entry.a) else cache.entries.remove(entry.a)
    }
}
