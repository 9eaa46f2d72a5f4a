package handles

/** Something holding a resource. */
interface ResourceHandle

/** A resource that can be let go. */
interface Closeable2 : ResourceHandle {
    fun dispose()
}
