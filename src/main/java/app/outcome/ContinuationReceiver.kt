package app.outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the continuation with the platform call's result, or with its error. */
class ContinuationReceiver<R, E : Throwable>(private val continuation: Continuation<*>) : OutcomeReceiver<R, E> {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: R) {
        (continuation as Continuation<R>).resume(result)
    }

    override fun onError(error: E) {
        continuation.resumeWithException(error)
    }
}
