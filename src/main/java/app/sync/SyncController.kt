package app.sync

/** Reads stored data into its cache when told the data changed (ActionDispatcher2 kind 14). */
interface SyncController {
    val cache: SyncCache

    suspend fun readAndUpdate(requireLock: Boolean)
}

/** The cached state of a SyncController. */
interface SyncCache {
    fun currentState(): Any?
}

/** The cache's state while a read is running. */
object Syncing
