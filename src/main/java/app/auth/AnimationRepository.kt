package app.auth

import app.resources.ResourcesLocalDataSource
import org.cyridex.aisearch.models.resources.ResArrayName

class AnimationRepository(
    val resourcesLocalDataSource: ResourcesLocalDataSource,
) {
    val animationSet0 = ArrayList<String>()
    val animationSet1 = ArrayList<String>()
    val animationSet2 = ArrayList<String>()
    val animationSet3 = ArrayList<String>()
    val animationSet4 = ArrayList<String>()

    var pickedAnimations: List<String> = emptyList()

    /**
     * All five sets are filled once at construction, before anything can read them.
     */
    init {
        loadAnimations(animationSet0, ResArrayName.ANIMATION_0)
        loadAnimations(animationSet1, ResArrayName.ANIMATION_1)
        loadAnimations(animationSet2, ResArrayName.ANIMATION_2)
        loadAnimations(animationSet3, ResArrayName.ANIMATION_3)
        loadAnimations(animationSet4, ResArrayName.ANIMATION_4)
    }

    fun loadAnimations(
        animationSet: ArrayList<String>,
        resArrayName: ResArrayName,
    ) {
        // Clearing first makes a reload replace the set instead of appending duplicates.
        if (animationSet.isNotEmpty()) animationSet.clear()
        animationSet.addAll(resourcesLocalDataSource.resourceProvider.getStringArray(resArrayName))
    }

    companion object {
        fun pickRandomOther(
            current: String?,
            source: ArrayList<String>?,
        ): String? {
            if (source.isNullOrEmpty()) return null

            // Holds the first index of current, and only when current is non-blank and present.
            // Otherwise, or when the list has a single entry, the draw covers the whole list.
            val exclude =
                current
                    ?.takeIf { it.isNotBlank() }
                    ?.let { currentValue -> source.indexOf(currentValue).takeIf { it >= 0 } }

            return if (exclude != null && source.size > 1) {
                // Draw from one slot fewer and skip over the current element's index
                val random = kotlin.random.Random.nextInt(source.size - 1)
                // Example: size 4, exclude 1. The draw is 0..2; 1 maps to 2 and 2 maps to 3, so
                // index 1 is never returned.
                val adjustedIndex = if (random >= exclude) random + 1 else random
                source[adjustedIndex]
            } else {
                val random = kotlin.random.Random.nextInt(source.size)
                source[random]
            }
        }
    }
}
