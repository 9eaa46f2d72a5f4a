package app.settings

import androidx.datastore.preferences.core.Preferences
import app.account.ShareInfoProvider
import app.account.StartupDependencies
import app.account.StartupStateHolder
import app.auth.BillingStore
import app.auth.DataSourceHolder
import app.delegates.BillingConnectionManager
import app.preferences.UserPropertiesPrefs
import app.scope.DispatchersProvider
import datastore.OnboardingSaver
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.java.KoinJavaComponent

// The members NavigationEffectHandler's row actions call, under the names it calls them by.

/** The links the rows open: the view model's StateMarkerW is ShareInfoProvider (its Koin binding). */
internal val SettingsViewModel.linksProvider get() = linkInteractor as ShareInfoProvider

/** The consent (privacy settings) form: the start's GDPR interactor holds the consent manager. */
internal val StartupDependencies.consentManager: StartupStateHolder get() = gdprInteractor

internal val StartupStateHolder.dispatchers get() = dispatchersProvider

internal fun StartupStateHolder.showConsentForm() = gdprSdk.showConsentForm()

internal val DispatchersProvider.default get() = defaultDispatcher

/** The user properties the share row marks (the start's user-properties repository). */
internal val StartupDependencies.shareStore get() = userPropertiesRepository

internal val DataSourceHolder.preferences get() = dataSource as UserPropertiesPrefs

internal suspend fun <T> UserPropertiesPrefs.put(key: Preferences.Key<T>, value: T) =
    OnboardingSaver.writeValue(dataStore, key, value)

/**
 * Restoring purchases from the settings row: the app's billing store, and whether a restore is
 * running (the row's action clears it when the restore returns).
 */
internal class RestoreInteractor(val billingRepository: BillingStore) {
    val isRestoreInProgress = MutableStateFlow(false)

    companion object {
        /** One for the app's billing store (a Koin single). */
        val instance by lazy {
            RestoreInteractor(KoinJavaComponent.get<Any>(domain.BillingRepository::class.java) as BillingStore)
        }
    }
}

internal val SettingsViewModel.restoreInteractor get() = RestoreInteractor.instance

/** The billing store's connection to the store. */
internal val BillingStore.connection: BillingConnectionManager get() = billingConnectionManager

/** A restore asks the store again for the user's purchases and subscriptions. */
internal fun BillingConnectionManager.restorePurchases() {
    refreshPurchases()
    refreshSubscriptions()
}
