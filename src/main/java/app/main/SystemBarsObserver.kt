/*
 * Sends each AccountState from the home view model's bannerState to a kind-0 SystemBarsCollector,
 * which may start an account sync.
 */
package app.main

import app.account.HomeViewModel

/**
 * Наблюдает за состоянием аккаунта
 */
class SystemBarsObserver(private val owner: MainViewModel) {

    suspend operator fun invoke() {
        val collector = SystemBarsCollector(owner, 0)
        val bannerState = (owner.mandatoryEventsInteractor as HomeViewModel).bannerState;
        bannerState.collect(collector)
    }
}
