package app.di6

import kotlinx.coroutines.Job

/** Job's context key (minified B_2.b). */
object B_2 {
    @JvmField
    val b: kotlin.coroutines.CoroutineContext.Key<Job> = Job
}
