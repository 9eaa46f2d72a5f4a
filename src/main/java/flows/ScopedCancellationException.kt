package flows

import kotlinx.coroutines.CancellationException

/** Cancels the previous child of a latest-value flow before the next one starts. */
class ScopedCancellationException(message: String) : CancellationException(message)
