package app.account

import androidx.datastore.preferences.core.Preferences
import app.auth.FirstLaunchRepository
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The home collector under the name the consent, permission and screen-state jobs build it by. */
typealias ScreenCollector = SessionStartCollector

/** The analytics interactor (its trackers) under the name SessionStartCollector casts it to. */
typealias AnalyticsManager = TrackingConsentController

val TrackingConsentController.appsFlyer get() = appsflyer

/** The consent form's state under the name SessionStartCollector (kind 2) reads it by. */
typealias ConsentStatus = ConsentFormState

val HomeViewModel.scopesProvider get() = coroutineScopes

/** The home flags: onboarding completed (primary) and notification permission requested. */
typealias HomeFlags = MandatoryFlagsState

val MandatoryFlagsState.primary get() = isOnboardingCompleted

val HomeViewModel.flags get() = bannerState

val HomeViewModel.launchRepository get() = firstLaunchRepository

/** OnboardingSaver's read of one key with a default, called on a store as logSessionStart does. */
suspend fun <T> OnboardingSaver.readValue(dataStore: AppDataStore, key: Preferences.Key<T>, defaultValue: T): T =
    OnboardingSaver.readValue(dataStore, key, defaultValue)

/** The onboarding-done flag: the session start is logged once it is true (PremiumRefreshJob). */
fun FirstLaunchRepository.sessionFlow() = observeFirstLaunch()

/** The app log under the name TimedHintLoop logs by. */
typealias FilterTypeCloud = logging.LogHolder

/** The first-launch key TimedHintLoop reads (missing on a fresh install, so the wait runs). */
val app.preferences.FirstLaunchPreferences.Companion.KEY get() = app.preferences.FirstLaunchPreferences.FIRST_LAUNCH_KEY

/** The state holder's dispatchers under the name ScreenStateCollector switches by. */
val StartupStateHolder.dispatchers get() = dispatchersProvider

val app.scope.DispatchersProvider.main get() = mainDispatcher

/** The consent manager's reset log, called on the manager as ScreenStateCollector does. */
fun app.consent.ConsentManager.logConsentReset() = app.consent.ConsentManager.logConsentReset()

/** The startup wait's target time: 4 s ahead on a first launch, 8 s otherwise (ExpiryTimerJob). */
suspend fun HomeViewModel.collectAccountState(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
    ExpiryTimerJob(this).run(collector)

/** Emits true once [time] has passed (TimedHintLoop); CollectSessionLambda maps each target time to it. */
fun HomeViewModel.observeSessionEligible(time: Any?): kotlinx.coroutines.flow.Flow<Boolean> =
    kotlinx.coroutines.flow.flow { TimedHintLoop(this@observeSessionEligible, time as java.time.LocalTime).emitTo(this) }

/** The consent phase launched once the startup wait is over (SessionStartCollector kind 0). */
typealias StartupLambda = ScreenStateCollector
