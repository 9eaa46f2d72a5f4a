package app.account

import androidx.datastore.preferences.core.Preferences
import app.auth.AppNetworkState
import app.auth.DateRepository
import app.auth.FirstLaunchRepository
import app.auth.NotificationsFlowProvider
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The first-launch store under the name FirstLaunchTracker reads it by. */
val FirstLaunchRepository.preferences get() = firstLaunchPrefsDataSource

/** OnboardingSaver's read of one key, called on a store as FirstLaunchTracker does. */
suspend fun <T> OnboardingSaver.read(dataStore: AppDataStore, key: Preferences.Key<T>, defaultValue: T): T =
    OnboardingSaver.read(dataStore, key, defaultValue)

/** The notifications-enabled flag (the provider's one flow) under the name ParallelFetchJob reads. */
fun NotificationsFlowProvider.alarmFlow() = getNotificationsFlow()

/** The network state under the name StartupSyncCoroutine combines: PremiumPurchaseSyncJob takes it first. */
val AppNetworkState.appState get() = networkStateFlow

/** The date state (AvailableDate or not yet known) under the name StartupSyncCoroutine reads. */
val DateRepository.dates get() = dateManager.dateState

/** The history list's failed load: the same two causes as a failed refresh. */
typealias LoadError = ErrorState

/**
 * The onboarding-passed property (AnalyticsPropertyUpdater kind 0) under the name StartupCollector
 * sets it by: the first-launch flag is the one onboarding writes.
 */
val TrackingConsentController.analyticsPropertyUpdater get() = AnalyticsPropertyUpdater(this, 0)

suspend fun AnalyticsPropertyUpdater.setFirstLaunch(isPassed: Boolean) = emit(isPassed)

/** The user-properties store behind DataSourceHolder (a UserPropertiesPrefs; the cast throws otherwise). */
val app.preferences.SettingsDataSource.preferences get() = this as app.preferences.UserPropertiesPrefs

/** The user-properties store under the name DataCollector reads it by. */
val app.auth.DataSourceHolder.localSource get() = dataSource.preferences

/** The onboarding banner id of a user-properties snapshot, or null while none was stored. */
fun Preferences.mapUserDataUpdateEvent(): String? = this[app.preferences.UserPropertiesPrefs.ONBOARDING_ID_KEY]

/** The purchase banner id of a user-properties snapshot, or null while none was stored. */
fun Preferences.mapUserPurchaseUpdateEvent(): String? = this[app.preferences.UserPropertiesPrefs.PURCHASE_BANNER_ID_KEY]

/** The token storage (its token updates) under the name ObserveTokenLambda reads. */
val app.collectors.AuthDependencies.authClient get() = tokenStorage

/** The consent (GDPR) state holder under the name StartupDependencies and the consent observers take. */
typealias GdprInteractor = StartupStateHolder

/** The consent SDK of the state holder under the name StateObserver reads. */
val StartupStateHolder.consentManager get() = gdprSdk

/** The running calendar-hints job under the name ActionDispatcher2 starts it by. */
var HintsPresenter.calendarSearchJob: kotlinx.coroutines.Job?
    get() = searchJob
    set(value) {
        searchJob = value
    }
