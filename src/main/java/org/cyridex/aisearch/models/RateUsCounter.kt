/*
 * Wraps an integer variant; the factory turns any zero or negative input into 0.
 */
package org.cyridex.aisearch.models

data class RateUsCounter(val variant: Int) {
    companion object {
        fun mapVariant(variant: Int): RateUsCounter {
            return when {
                // For example, -3 and 0 both give RateUsCounter(0), while 4 is kept as 4.
                variant <= 0 -> RateUsCounter(0)
                else -> RateUsCounter(variant)
            }
        }
    }
}
