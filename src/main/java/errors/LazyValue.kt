package errors

import kotlin.reflect.KProperty

/** A value computed by [compute] on first read, under the lock of [storageManager]. */
class LazyValue<T>(storageManager: StorageManager, compute: () -> T) {
    private val value = lazy(storageManager.lock, compute)

    operator fun invoke(): T = value.value
}

operator fun <T> LazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
