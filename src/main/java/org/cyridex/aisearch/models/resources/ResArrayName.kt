/*
 * Enumerates the five named array resources ANIMATION_0 through ANIMATION_4.
 */
package org.cyridex.aisearch.models.resources

enum class ResArrayName {
    ANIMATION_0,
    ANIMATION_1,
    ANIMATION_2,
    ANIMATION_3,
    ANIMATION_4,
}
