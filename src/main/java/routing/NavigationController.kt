package routing

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Hands navigation commands to whoever collects its events. */
class NavigationController {
    val events = Events()

    class Events {
        private val channel = Channel<Any>(Channel.UNLIMITED)

        /** Queues the command; never suspends. */
        fun send(command: Any) {
            channel.trySend(command)
        }

        val flow: Flow<Any> get() = channel.receiveAsFlow()
    }

    companion object {
        /** The controller shared by the screens that have none of their own. */
        @JvmField
        val DEFAULT = NavigationController()
    }
}
