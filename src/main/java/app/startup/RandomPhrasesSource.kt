package app.startup

/** The phrases shown while an answer loads. */
interface RandomPhrasesSource {
    suspend fun getPhrases(): List<String>
}
