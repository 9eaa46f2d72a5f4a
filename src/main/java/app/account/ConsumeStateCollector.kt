/*
 * Coroutine body that collects the GDPR interactor's consent form state into ScreenCollector kind
 * 2 of the home view model.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal class ConsumeStateCollector(
    private val owner: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.gdprInteractor.consentFormState.collect(
            ScreenCollector(owner, 2),
        )
    }
}
