/*
 * Animates the slider holder toward scrollValue inside MutationGuard.mutate, using the holder's
 * mutex.
 */
package app.scroll

import app.sync.MutationGuard

internal suspend fun flingSuspendContinuation(sliderStateHolder: SliderStateHolder, scrollValue: Float) {
    val mutex = sliderStateHolder.mutex
    MutationGuard.mutate(mutex) { releaseFlingSuspend(sliderStateHolder, scrollValue) }
}
