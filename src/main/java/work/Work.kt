package work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

typealias WorkManagerCore = WorkManagerImpl

/** A work continuation to enqueue. */
class WorkChain(val continuation: WorkContinuationImpl) {
    /**
     * Read from the continuation on each access, never stored here.
     */
    val workManager: WorkManagerImpl get() = continuation.workManagerImpl

    override fun toString(): String = continuation.toString()

    /**
     * The continuation walks its own prerequisites; the visited set passed in is not read.
     */
    companion object {
        /** True when the continuation's prerequisites loop back on themselves. */
        @JvmStatic
        fun hasCycles(chain: WorkChain, @Suppress("UNUSED_PARAMETER") visited: MutableSet<String>): Boolean =
            chain.continuation.hasCycles()
    }
}

/**
 * Forwards the configuration, database and schedulers to Schedulers.schedule unchanged.
 */
object SchedulerUtils {
    @JvmStatic
    fun schedule(config: Configuration, db: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(config, db, schedulers)
}
