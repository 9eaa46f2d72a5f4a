package app.support

import okio.Path

/** One entry of a [DiskCache]: its clean files, the files an edit writes, and the editor at work on it. */
class CacheEntry(val cleanFiles: List<Path>, val dirtyFiles: List<Path>) {
    var currentEditor: CacheEditor? = null
}
