package p9

/**
 * A job that runs a scope's block in the caller's stead (coroutineScope, withContext): an emission
 * from such a job counts as one from the job it belongs to. The library's own class is internal.
 */
interface q_2
