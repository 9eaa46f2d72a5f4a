package app.cache

import app.support.CacheEditor
import okio.FileSystem

/** A disk cache whose entries are edited through [CacheEditor]s; edits are completed under its own lock. */
class LruDiskCache(val fileSystem: FileSystem) {
    /** Keeps the written files of the editor's entry as its clean files on success, else drops them. */
    @Synchronized
    fun completeEdit(editor: CacheEditor, success: Boolean) {
        val entry = editor.primary as LruEntry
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
