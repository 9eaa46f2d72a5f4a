package app.events

import java.util.concurrent.Executor

/** Keeps its subscribed handlers, each with the executor it is to be called on. */
class EventBus(val defaultExecutor: Executor) : Subscriber {
    val handlers: MutableMap<EventHandler, Executor> = LinkedHashMap()

    @Synchronized
    fun subscribe(executor: Executor, handler: EventHandler) {
        handlers[handler] = executor
    }
}
