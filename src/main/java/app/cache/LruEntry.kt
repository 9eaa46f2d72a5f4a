package app.cache

import app.support.CacheEditor
import okio.Path

/** One entry of an [LruDiskCache]: its clean files, the files an edit writes, and the editor at work on it. */
class LruEntry(val cleanFiles: List<Path>, val dirtyFiles: List<Path>) {
    var currentEditor: CacheEditor? = null
}
