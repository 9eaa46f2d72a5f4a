package app.account

import app.auth.BillingStore
import app.auth.TokenStateSource
import app.delegates.BillingConnectionManager
import app.preferences.TokensStorage

// The names AppStartupInteractor takes its collaborators and their members under.

/** The analytics interactor's contract (TrackingConsentController, built as MainInteractor). */
typealias IAnalyticsInteractor = AnalyticsConsentHandler

/** The HTML banner interactor (bound as app.banner.ErrorReporter). */
typealias BannerInteractor = app.banner.ErrorReporter

/** The request tokens' refresh, as AppStartupInteractor casts it. */
typealias TokensInteractorImpl = TokensSyncManager

/** The token preferences the token state is read from. */
fun TokenStateSource.getTokenStorage(): TokensStorage = tokensPrefsDataSource

/** The billing connection of the billing store (BillingFacade over BillingManager). */
val BillingStore.billingClient: BillingConnectionManager
    get() = billingConnectionManager

/** Connects the billing client (BillingFacade.reconnect starts the Play Billing connection). */
fun BillingConnectionManager.connect() = reconnect()
