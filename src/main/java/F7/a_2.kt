package F7

/** Kotlin's continuation under the name the callers use. */
typealias a_2 = kotlin.coroutines.Continuation<Any?>
