/*
 * Holds the app's analytics, repository and tracker dependencies in one object and exposes most of
 * them as public properties for other components. Building the object starts a coroutine on the
 * Appsflyer store's scope that runs NowScreenCollector with this controller, so the trackers must
 * be usable as soon as the object exists. A consent change is turned into a consent state and
 * passed to the Amplitude wrapper.
 */
package app.account

import analytics.AnalyticsTracker
import analytics.ExtraAnalyticsTracker
import analytics2.AmplitudeAnalytics
import analytics2.FirebaseEventTracker
import app.analytics.ShareTracker
import app.auth.AccountPrefsRepository
import app.auth.AppNetworkState
import app.auth.AuthRepository
import app.auth.ConversationAnalyticsPrefs
import app.auth.DataSourceHolder
import app.auth.FirstLaunchRepository
import app.auth.LimitedEventsStore
import app.auth.NotificationsFlowProvider
import app.auth.PermissionChecker
import app.core2.EventBus
import app.logging2.CrashlyticsErrorLogger
import app.repository.AccountRepository
import app.repository.DebugRepository
import app.repository.PremiumRepository
import app.repository.RemoteConfigRepository
import app.scope.AppsflyerStore
import kotlinx.coroutines.launch
import app.scope.LocalCache
import app.wiring.AnalyticsHolder
import appsflyer.data.ConsentState
import app.di6.F0_2
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

/**
 * Implements AnalyticsConsentHandler and OfflineEvent, and setAnalyticsConsent is the only method
 * declared in this class.
 */
class TrackingConsentController(
    private val scopesProvider: AppsflyerStore,
    private val trackerScreenNavigation: IScreenNavigationTracker,
    private val trackerScreenEvents: ShareTracker,
    private val interactorRemoteLogger: CrashlyticsErrorLogger,
    val remoteConfigRepository: RemoteConfigRepository,
    val premiumRepository: PremiumRepository,
    val accountRepository: AccountRepository,
    val accountAnalyticsRepository: AccountPrefsRepository,
    val conversationAnalyticsRepository: ConversationAnalyticsPrefs,
    val limitedEventsRepository: LimitedEventsStore,
    val authRepository: AuthRepository,
    val debugRepository: DebugRepository,
    val permissionRepository: PermissionChecker,
    val firstLaunchRepository: FirstLaunchRepository,
    val deviceInfoProvider: LocalCache,
    val userPropertiesRepository: DataSourceHolder,
    private val userPropertiesBannerProvider: AnalyticsHolder,
    val notificationAlarmTaskRepository: NotificationsFlowProvider,
    val appStateRepository: AppNetworkState,
    val appPermissionProvider: EventBus,
    val appsflyer: AnalyticsTracker,
    val amplitude: AmplitudeAnalytics,
    val firebase: FirebaseEventTracker,
    val qonversion: ExtraAnalyticsTracker,
) : AnalyticsConsentHandler, OfflineEvent {
    /** The trackers under the names the screen-view collectors read (NowScreenCollector, ScreenNavigationTracker). */
    val screenNavigationTracker get() = trackerScreenNavigation
    val screenEventsTracker get() = trackerScreenEvents
    /**
     * Exposes the private Crashlytics logger read-only, and every read returns the same
     * constructor argument.
     */
    val remoteLogger get() = interactorRemoteLogger

    /**
     * Runs once per instance, during construction. The launched coroutine belongs to the store's
     * scope rather than to this object.
     */
    init {
        // Each screen the app shows is sent as screen_view.
        scopesProvider.scope().launch { NowScreenCollector(this@TrackingConsentController).invoke() }
    }

    var scopeA: F0_2? = null

    var scopeB: F0_2? = null

    /**
     * Maps true to ConsentState.YES and false to ConsentState.NO, then passes the result to
     * Amplitude as the push permission state. No other tracker is updated here.
     */
    fun setAnalyticsConsent(isGranted: Boolean) {
        val consentState = if (isGranted) {
            ConsentState.YES
        } else {
            ConsentState.NO
        }

        amplitude.updatePushPermission(consentState)
    }
}
