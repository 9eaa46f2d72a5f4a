package app.di6

/** The coroutine scope under the name the callers use. */
typealias E_2 = kotlinx.coroutines.CoroutineScope
