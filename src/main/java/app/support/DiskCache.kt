package app.support

import okio.FileSystem

/**
 * A disk cache whose entries are edited through [CacheEditor]s; edits are completed under [lock].
 */
class DiskCache(val fileSystem: FileSystem) {
    val lock: Any = Any()

    /** Set when the cache's journal could not be read or written. */
    var hasJournalErrors: Boolean = false

    /** Keeps the written files of the editor's entry as its clean files on success, else drops them. */
    fun completeEdit(editor: CacheEditor, success: Boolean) {
        val entry = editor.primary as CacheEntry
        for (i in entry.dirtyFiles.indices) {
            val dirty = entry.dirtyFiles[i]
            if (success && fileSystem.exists(dirty)) {
                fileSystem.atomicMove(dirty, entry.cleanFiles[i])
            } else {
                fileSystem.delete(dirty)
            }
        }
        entry.currentEditor = null
    }
}
