/*
 * Collects flow values in one of two ways, fixed by `mode` at construction. Onboarding events go
 * straight into the holder's `dataState`. A delayed event is replaced by `FinalOnboardingEvent`
 * one second later. Consent actions are paired with the current `AppState`. A consent update is
 * requested only in the foreground with an activity available. The two "show" actions are
 * republished on `owner.consentAction` for other observers.
 */
package app.account

import app.consent.ConsentManager
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.AppState

class AppStateListener(
    private val owner: StartupStateHolder,
    private val mode: Int
) : FlowCollector<Any?> {

    // Mode 0 handles onboarding events; any other mode handles consent actions paired with the app state.
    override suspend fun emit(value: Any?) {
        when (mode) {
            // In this mode the value must be an `OnboardingEvent`; any other type raises
            // ClassCastException.
            0 -> onOnboardingEvent(value as OnboardingEvent)
            else -> {
                val pair = value as Pair<*, *>
                val action = pair.first as ConsentAction
                val appState = pair.second as AppState
                when (action) {
                    RequestConsentUpdate -> {
                        // Outside the foreground the request is dropped, not queued, so nothing
                        // retries it later.
                        if (appState == AppState.FOREGROUND) {
                            val consentManager = owner.consentManager
                            // This runs before the activity lookup, so it happens even when no
                            // activity is available.
                            ConsentManager.prepareConsentUpdate()
                            val activity = consentManager.activityProvider.provideActivity()
                            if (activity != null) {
                                consentManager.consentInformation.requestConsentInfoUpdate(
                                    activity,
                                    ConsentRequestParameters.Builder().build(),
                                    consentManager.consentUpdateSuccessListener,
                                    consentManager.consentUpdateFailureListener,
                                )
                                // Reached only after the request was issued, so it never runs when
                                // the activity lookup returned null.
                                consentManager.onConsentUpdateRequested()
                            }
                        }
                    }
                    ShowConsentForm -> owner.consentAction.value = ShowConsentForm
                    ShowPrivacyOptions -> owner.consentAction.value = ShowPrivacyOptions
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    suspend fun onOnboardingEvent(event: OnboardingEvent) {
        owner.dataState.value = event

        if (event != DelayedOnboardingEvent) return

        // This emit call does not return for 1000 ms, so the next upstream value waits until
        // `FinalOnboardingEvent` has replaced the delayed one.
        delay(1000)
        owner.dataState.value = FinalOnboardingEvent
    }
}
