package app.di6

/** The coroutine scope under the name the callers use. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
