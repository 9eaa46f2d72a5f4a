package app.scope

import kotlinx.coroutines.CoroutineDispatcher

/** The coroutine dispatchers the app runs its work on (app/core2/AppDispatchers.kt). */
interface DispatchersProvider {
    val ioDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
    val mainDispatcher: CoroutineDispatcher

    val io: CoroutineDispatcher
        get() = ioDispatcher
}
