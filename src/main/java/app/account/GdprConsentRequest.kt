package app.account

import analytics.CmpScreenCompletedEvent
import analytics.CmpScreenImagedEvent
import app.consent.ConsentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.koin.core.context.GlobalContext

/**
 * The consent request of ScreenStateCollector (run on the main dispatcher): hands back the flow
 * that emits true once consent is no longer required (the form's dismissal refreshes the SDK
 * status, which StateObserver turns into the GDPR state), then shows the loaded form
 * (ConsentFormShower). The form's showing and its answer are tracked (cmp_screen_imaged,
 * cmp_screen_completed); the answer completes the form's status.
 */
class GdprConsentRequest(
    private val gdpr: GdprInteractor,
    private val onRequest: (Flow<Boolean>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = GlobalContext.get().get<app.analytics.AnalyticsTracker>()
        onRequest(
            gdpr.gdprState.map { it != GdprState.Required }.filter { it }.take(1).onEach {
                gdpr.consentManager.consentFormStatus.value = ConsentStatus.Completed
                analytics.track(CmpScreenCompletedEvent.INSTANCE)
            },
        )
        ConsentFormShower(gdpr) { analytics.track(CmpScreenImagedEvent.INSTANCE) }()
    }
}
