package checks

import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import work.WorkChain

/** WorkManager's checks run before a continuation is enqueued. */
object EnqueueChecks {
    /** WorkManager's content-URI trigger limit check (internal to the library, so reached by name). */
    @JvmStatic
    fun verify(db: WorkDatabase, config: Configuration, chain: WorkChain) {
        try {
            Class.forName("androidx.work.impl.utils.EnqueueUtilsKt")
                .getMethod(
                    "checkContentUriTriggerWorkerLimits",
                    WorkDatabase::class.java,
                    Configuration::class.java,
                    WorkContinuationImpl::class.java,
                )
                .invoke(null, db, config, chain.continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}
