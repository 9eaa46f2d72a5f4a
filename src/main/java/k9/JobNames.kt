package k9

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job under its minified name. */
typealias l0_2 = Job

/** A job's link to its parent: [parent] is the parent job, if any. */
class q_2(@JvmField val parent: Job?)

/** The parent links of jobs: [b] reads a job's. */
object x0_2 {
    @JvmField
    val b: ParentHandles = ParentHandles

    object ParentHandles {
        /** The link of [job] to its parent, or null for a job without a parent. */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Any?): q_2? = (job as Job).parent?.let { q_2(it) }
    }
}

/** The continuation suspendCancellableCoroutine hands its block. */
typealias n_2 = kotlinx.coroutines.CancellableContinuation<Any?>
