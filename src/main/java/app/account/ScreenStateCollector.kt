/*
 * Runs the consent step, then signals the home screen through ScreenCollector kind 1. If the GDPR
 * state is Required, it runs GdprConsentRequest on the main dispatcher and gives it a callback
 * that can replace readyFlow. Otherwise it resets and refreshes the consent status.
 */
package app.account

import app.consent.ConsentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class ScreenStateCollector(
    private val owner: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Replaced by the consent request when the form has to be shown
        var readyFlow: Flow<Boolean> = flowOf(true)
        val isReady = owner.gdprInteractor.gdprState.value == GdprState.Required
        val gdpr = owner.gdprInteractor
        if (isReady) {
            withContext(
                gdpr.dispatchers.main,
                GdprConsentRequest(gdpr) { flow -> readyFlow = flow },
            )
        } else {
            val consentManager = gdpr.consentManager
            consentManager.logConsentReset()
            consentManager.updateConsentStatus()
            // Only a Required form status is moved to Shown. Any other status stays as
            // updateConsentStatus left it.
            if (consentManager.consentFormStatus.value == ConsentStatus.Required) {
                consentManager.consentFormStatus.emit(value = ConsentStatus.Shown)
            }
        }
        // Outside the Required branch, readyFlow is still the single true value.
        readyFlow.collect(
            ScreenCollector(owner, 1),
        )
    }
}
