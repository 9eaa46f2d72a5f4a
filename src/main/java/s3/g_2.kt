package s3

/** Tells whether a failed attempt should be tried again. */
interface g_2 {
    fun shouldRetry(): Boolean
}
