package app.profile

/** Told that the profile found is compressed. */
interface CompressionListener {
    fun onResultCompressed()
}
