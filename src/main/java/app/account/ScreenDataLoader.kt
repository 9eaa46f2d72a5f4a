/*
 * Suspends until the combined first-launch and GDPR-state flows, after their filters, complete.
 * The combining lambda does nothing, so load exists only to wait.
 */
package app.account

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ScreenDataLoader(
    private val screenInteractor: HomeViewModel,
) {
    suspend fun load() {
        combine(
            screenInteractor.firstLaunchRepository.observeFirstLaunch()
                .filterFirstLaunchShown(),
            screenInteractor.gdprInteractor.stateFlow
                .filterIsGdprAccepted(),
        ) { _, _ ->

        }.collect()
    }
}
