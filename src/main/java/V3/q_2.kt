package V3

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A composition task (LottieTask): it holds a composition, or loads one on a background thread.
 * [b] adds a listener for the composition, [a] one for the failure; a listener added after the
 * result is there is called at once, on the adding thread.
 */
class q_2 {
    private val successListeners = LinkedHashSet<TaskListener<in a_2>>()
    private val failureListeners = LinkedHashSet<TaskListener<in Throwable>>()
    private var value: a_2? = null
    private var failure: Throwable? = null

    /** A task that already holds [result]. */
    constructor(result: a_2) {
        value = result
    }

    /** A task that runs [callable] on the task executor. */
    constructor(callable: Callable<a_2>) {
        EXECUTOR.execute {
            try {
                setValue(callable.call())
            } catch (t: Throwable) {
                setFailure(t)
            }
        }
    }

    @Synchronized
    fun b(listener: TaskListener<in a_2>): q_2 {
        value?.let { listener.onResult(it) }
        successListeners.add(listener)
        return this
    }

    @Synchronized
    fun a(listener: TaskListener<in Throwable>): q_2 {
        failure?.let { listener.onResult(it) }
        failureListeners.add(listener)
        return this
    }

    @Synchronized
    private fun setValue(result: a_2) {
        value = result
        for (listener in successListeners.toList()) {
            listener.onResult(result)
        }
    }

    @Synchronized
    private fun setFailure(t: Throwable) {
        failure = t
        for (listener in failureListeners.toList()) {
            listener.onResult(t)
        }
    }

    companion object {
        private val EXECUTOR: Executor = Executors.newCachedThreadPool()
    }
}
