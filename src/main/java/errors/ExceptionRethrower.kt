/*
 * A start/stop listener whose callbacks do nothing. sneakyThrow throws the given throwable and
 * never returns.
 */
package errors

class ExceptionRethrower : StartStopListener {

	companion object {
		val SILENT = ExceptionRethrower()
		val LOUD = ExceptionRethrower()
	}

	override fun onStart() {
	}

	override fun onStop() {
	}

	fun sneakyThrow(e: Throwable): RuntimeException = throw e
}
