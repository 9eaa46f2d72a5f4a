package app.account

import app.auth.AppNetworkState
import app.consent.ConsentManager
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StartupStateHolder(
    val scopesProvider: AppsflyerStore,
    val dispatchersProvider: DispatchersProvider,
    val gdprSdk: ConsentManager,
    val appStateRepository: AppNetworkState,
) {
    /**
     * Both flows start at their initial objects. Writers use the mutable fields, and readers get
     * read-only views.
     */
    val initialState: MutableStateFlow<InitialState> = MutableStateFlow<InitialState>(InitialState)
    val initialFlow: StateFlow<InitialState> = initialState.asStateFlow()
    val dataState: MutableStateFlow<OnboardingEvent> = MutableStateFlow<OnboardingEvent>(InitialDataState)
    val dataFlow: StateFlow<OnboardingEvent> = dataState.asStateFlow()

    /** The consent state, fed from the consent SDK by StateObserver from construction on. */
    val gdprState: MutableStateFlow<GdprState> = MutableStateFlow(GdprState.Initial)

    /** The consent form's state (GdprStateUpdater kind 1); pending until the form is answered or skipped. */
    val consentFormState: MutableStateFlow<ConsentFormState> = MutableStateFlow(ConsentPending)

    /** The last consent action the consent-action job passed on (show the form, or the privacy options). */
    val consentAction: MutableStateFlow<ConsentAction?> = MutableStateFlow(null)

    init {
        scopesProvider.scope().launch(block = StateObserver(this))
        // The consent form's status becomes the form state (ResultMapper kind 1) the home screen follows.
        scopesProvider.scope().launch {
            gdprSdk.consentFormStatus.collect(ResultMapper(GdprStateUpdater(this@StartupStateHolder, 1), this@StartupStateHolder, 1))
        }
        scopesProvider.scope().launch { NotificationSyncJob(this@StartupStateHolder).run() }
    }
}
