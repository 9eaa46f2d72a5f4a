package corruption

/** Decides what a store holds when its file is found corrupt. */
interface CorruptionHandler {
    fun handleCorruption(exception: CorruptionException): Any?
}
