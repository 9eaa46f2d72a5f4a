@file:JvmName("Bridges")

package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set, which Java cannot call by its JVM name (set-impl). */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
