package app.actions2

import app.startup.RandomPhrasesLoader
import app.startup.RandomPhrasesProvider
import app.startup.RandomPhrasesSource

/** The loading phrases shown under a message while its answer loads: one from each pool. */
suspend fun RandomPhrasesSource.getPhrases(): List<String> = RandomPhrasesLoader(this as RandomPhrasesProvider).load()

