package V3

import java.util.Collections

/**
 * The in-flight composition tasks of BaseRenderer's loader (Lottie's factory keeps its own map
 * private): [a] maps a cache key to its task; [e] tells the idle listeners whether any is in flight.
 */
object d_2 {
    @JvmField
    val a: MutableMap<String, q_2> = Collections.synchronizedMap(HashMap())

    /** Called with true when no task is in flight any more, false when one starts. */
    @JvmField
    val idleListeners: MutableList<(Boolean) -> Unit> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun e() {
        val idle = a.isEmpty()
        for (listener in idleListeners.toList()) {
            listener(idle)
        }
    }
}
