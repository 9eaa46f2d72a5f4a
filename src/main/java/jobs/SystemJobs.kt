/*
 * Reads and cancels WorkManager's system jobs through JobScheduler: getPendingJobs keeps pending
 * jobs whose service is SystemJobService, cancelJob cancels one id; both accept a null scheduler
 * and swallow any Throwable.
 */
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

object JobSchedulerCompat {
    @JvmStatic
    fun getScheduler(context: Context): JobScheduler =
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
}

object SystemJobs {
    /** WorkManager's pending jobs, or null when the scheduler is missing or fails. */
    @JvmStatic
    fun getPendingJobs(context: Context, scheduler: JobScheduler?): List<JobInfo>? {
        // A null scheduler, a null list or a thrown error all give null, not an empty list.
        val jobs = try {
            scheduler?.allPendingJobs
        } catch (e: Throwable) {
            null
        } ?: return null
        val service = android.content.ComponentName(context, SystemJobService::class.java)
        return jobs.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJob(scheduler: JobScheduler?, id: Int) {
        try {
            scheduler?.cancel(id)
        } catch (e: Throwable) {
        }
    }
}
