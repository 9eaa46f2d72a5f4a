/*
 * Wraps an onboarding A/B test variant number, built through the mapVariant factory.
 */
package org.cyridex.aisearch.models.ab_test

data class AbTestOnboarding(val variant: Int) {
    companion object {
        fun mapVariant(variant: Int): AbTestOnboarding {
            // Values outside 1..6 fall back to 1, so 4 stays 4 while 0 or 7 become 1.
            val v = if (variant in 1..6) variant else 1
            return AbTestOnboarding(
                if (v in 1..98) v else 1
            )
        }
    }
}
