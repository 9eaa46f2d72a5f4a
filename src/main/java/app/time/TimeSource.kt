package app.time

/** Tells the current time. */
interface TimeSource {
    fun nowMillis(): Long
}
