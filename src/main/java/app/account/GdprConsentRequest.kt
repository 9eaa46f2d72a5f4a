package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The consent request of ScreenStateCollector (run on the main dispatcher): hands back the flow
 * that emits true once consent is no longer required (the form's dismissal refreshes the SDK
 * status, which StateObserver turns into the GDPR state), then shows the loaded form
 * (ConsentFormShower).
 */
class GdprConsentRequest(
    private val gdpr: GdprInteractor,
    private val onRequest: (Flow<Boolean>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onRequest(gdpr.gdprState.map { it != GdprState.Required }.filter { it }.take(1))
        ConsentFormShower(gdpr) {}()
    }
}
