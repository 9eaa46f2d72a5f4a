package errors

/** Guards the lazy values built through it: each is computed once, under [lock]. */
class StorageManager {
    val lock: Any = Any()
}
