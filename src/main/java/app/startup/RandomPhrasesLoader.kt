/*
 * Builds a five-string list by picking one entry from each of the repository's animation pools.
 * For each pool it passes the entry picked at the same index on the previous call. It then saves
 * the list as pickedAnimations, so each call depends on the one before.
 */
package app.startup

class RandomPhrasesLoader(
    private val provider: RandomPhrasesProvider,
) {
    suspend fun load(): List<String> {
        val repository = provider.randomRepository

        return repository.run {
            listOf(
                repository.pickWithMemory(
                    previous = pickedAnimations.getOrNull(0),
                    pool = animationSet0
                ) ?: "",
                repository.pickWithMemory(
                    previous = pickedAnimations.getOrNull(1),
                    pool = animationSet1
                ) ?: "",
                repository.pickWithMemory(
                    previous = pickedAnimations.getOrNull(2),
                    pool = animationSet2
                ) ?: "",
                repository.pickWithMemory(
                    previous = pickedAnimations.getOrNull(3),
                    pool = animationSet3
                ) ?: "",
                repository.pickWithMemory(
                    previous = pickedAnimations.getOrNull(4),
                    pool = animationSet4
                ) ?: "",
            ).also {
                // Saving here makes these picks the next call's previous values; a null pick is
                // saved as an empty string, not null.
                pickedAnimations = it
            }
        }
    }
}
