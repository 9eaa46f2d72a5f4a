package errors

/**
 * The two-call lock interface of kotlin-reflect's storage manager (SimpleLock: lock/unlock),
 * under the names its implementer (ExceptionRethrower, the no-op lock) overrides.
 */
interface StartStopListener {
	fun onStart()

	fun onStop()
}
