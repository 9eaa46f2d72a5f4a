package common

import androidx.work.impl.utils.EnqueueRunnable
import work.WorkChain

/** Writes a work continuation's requests to WorkManager's database. */
object ContinuationEnqueuer {
    /** True when something was enqueued and the schedulers should run. */
    @JvmStatic
    fun enqueue(chain: WorkChain): Boolean = EnqueueRunnable(chain.continuation).addToDatabase()
}
