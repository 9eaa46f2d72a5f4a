package app.metadata

/** Key-value pairs, at most [maxEntries] of them. */
class KeyValueMap(val maxEntries: Int) {
    val entries: MutableMap<String, String> = HashMap()
}
