package V3

/** What a composition task (q_2) calls with its result: the composition, or the failure. */
fun interface TaskListener<T> {
    fun onResult(result: T)
}
