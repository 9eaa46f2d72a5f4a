package Z3

import com.airbnb.lottie.LottieListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a composition task's awaiting coroutine: [kind] 0 with the composition, 1 with the
 * failure thrown. A continuation already resumed or cancelled is left alone.
 */
class r(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        if (continuation.isCompleted) {
            return
        }
        if (kind == 0) {
            continuation.resume(result)
        } else {
            continuation.resumeWithException(result as Throwable)
        }
    }
}
