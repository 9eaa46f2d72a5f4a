package app.debug

import androidx.datastore.preferences.core.booleanPreferencesKey
import analytics.ExtraAnalyticsTracker
import analytics2.QonversionInitializer
import app.account.AppStartupInteractor
import app.account.DebugScreenInteractor
import app.account.TrackingConsentController
import app.auth.BillingStore
import app.auth.FirstLaunchRepository
import app.collectors.SuspendStateMachine
import app.delegates.BillingConnectionManager
import app.preferences.DebugFlags
import app.preferences.DebugPrefDataSource
import app.preferences.FirstLaunchPreferences
import app.preferences.TokensStore
import datastore.OnboardingSaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.billing.PurchaseInfo

// The debug screen's collaborators under the names DebugViewModel and its actions read: the debug
// screen's interactor is the app-start interactor (bound as ChatEventSink).

private val DebugScreenInteractor.startup: AppStartupInteractor
    get() = this as AppStartupInteractor

/** The debug panel's switches that only the panel reads (the rest are DebugFlags). */
internal object DebugSwitchKeys {
    /** "Wait billing init on Splash". */
    val waitBillingInit = booleanPreferencesKey("d_w_b")

    /** "Enabled mock data mode". */
    val mockDataMode = booleanPreferencesKey("d_m_d")
}

/**
 * The panel's switches: the debug prefs for the permanent subscription and the analytics cohort, and
 * the shared DataStore (one file for every store) for mock data mode.
 */
internal class DebugSwitches(private val debugPrefs: DebugPrefDataSource, private val store: OnboardingSaver) {
    /** "Simulate permanent subscription". */
    fun isCalendarPermissionGranted(): Flow<Boolean> = debugPrefs.getDebugPremiumFlow()

    /** "Forced analytics UNLIMITED cohort". */
    fun isCalendarPermissionRequested(): Flow<Boolean> = debugPrefs.observeChanges()

    /** "Enabled mock data mode". */
    fun firstOpenReminderDialogFlow(): Flow<Boolean> =
        store.dataStore.data.map { it[DebugSwitchKeys.mockDataMode] ?: false }

    suspend fun collectFlag(value: Boolean) = OnboardingSaver.writeValue(store.dataStore, DebugFlags.debugPremium, value)

    suspend fun setFlag(value: Boolean) = OnboardingSaver.writeValue(store.dataStore, DebugFlags.forcedUnlimitedCohort, value)

    suspend fun setDebugFlag(value: Boolean) = OnboardingSaver.writeValue(store.dataStore, DebugSwitchKeys.mockDataMode, value)
}

/** "Wait billing init on Splash", kept in the first-launch store's DataStore. */
internal class BillingInitSwitch(val store: OnboardingSaver) {
    suspend fun setFlag(flag: Boolean) = OnboardingSaver.writeValue(store.dataStore, DebugSwitchKeys.waitBillingInit, flag)
}

internal val FirstLaunchRepository.preferences: BillingInitSwitch
    get() = BillingInitSwitch(firstLaunchPrefsDataSource as FirstLaunchPreferences)

/** "Reset all tutorials": the first-launch flags go, so the onboarding shows again. */
internal suspend fun FirstLaunchRepository.reset() {
    val store = firstLaunchPrefsDataSource as FirstLaunchPreferences
    OnboardingSaver.writeValue(store.dataStore, FirstLaunchPreferences.FIRST_LAUNCH_KEY, null)
}

internal val DebugScreenInteractor.firstLaunchRepository: FirstLaunchRepository
    get() = startup.firstLaunchRepository

internal val DebugScreenInteractor.launchRepository: FirstLaunchRepository
    get() = startup.firstLaunchRepository

internal val DebugScreenInteractor.preferences: BillingInitSwitch
    get() = firstLaunchRepository.preferences

internal val DebugScreenInteractor.settings: DebugSwitches
    get() = DebugSwitches(startup.debugRepository as DebugPrefDataSource, firstLaunchRepository.preferences.store)

internal val DebugScreenInteractor.hintsRepository: DebugSwitches
    get() = settings

/** The interactor's text state (empty until set), shown as the panel's first line. */
internal val DebugScreenInteractor.screenStateFlow
    get() = startup.texState

internal val DebugScreenInteractor.analyticsInteractor: TrackingConsentController
    get() = startup.analyticsInteractor as TrackingConsentController

/** Qonversion's setup, which holds the user id once Qonversion reports it. */
internal val ExtraAnalyticsTracker.config: QonversionInitializer
    get() = this as QonversionInitializer

internal val QonversionInitializer.userId
    get() = flowHolder

internal val DebugScreenInteractor.billingRepository: BillingStore
    get() = startup.billingRepository as BillingStore

internal val BillingStore.connectionManager: BillingConnectionManager
    get() = billingConnectionManager

/** Consumes a bought product (BillingFacade.handlePurchase hands it to the consume handler). */
internal fun BillingConnectionManager.purchase(purchaseInfo: PurchaseInfo) = handlePurchase(purchaseInfo)

internal val DebugScreenInteractor.dispatchers
    get() = startup.dispatchersProvider

internal val DebugScreenInteractor.dateRepository
    get() = startup.dateRepository

internal val DebugScreenInteractor.dataLoader
    get() = startup.contentDataInteractor

/** "Restart Loading content": the content is marked unloaded, then the loading starts again. */
internal fun app.account.DateStateController.load() {
    statusState.value = app.account.LoadStatus.NEED_LOAD
    refresh()
}

/** The counters line: the searches left, read again on every change of the shared DataStore. */
internal val DebugScreenInteractor.baseAddressFlow: SuspendStateMachine
    get() {
        val tokens = startup.tokenStorage as TokensStore
        return SuspendStateMachine(arrayOf(tokens.dataStore.data)) { tokens.readTokens() }
    }

/** A purchase time as the history lists it: date and time. */
internal fun app.auth.DateRepository.format(date: java.util.Date) = formatDateTime(date)

/**
 * "Consume all some products": the owned in-app product that is not the lifetime one (the store
 * keeps the last reported in errorState) is consumed, as the lifetime button consumes its own.
 */
internal fun DebugScreenInteractor.check() = billingRepository.errorState.value?.let { billingRepository.connectionManager.purchase(it) }
