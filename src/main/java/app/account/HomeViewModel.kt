package app.account

import app.account.AnalyticsPropertyUpdater
import app.auth.AuthRepository
import app.auth.DateRepository
import app.auth.FirstLaunchRepository
import app.auth.NotificationsFlowProvider
import app.banner.ErrorReporter
import app.core2.EventBus
import domain.NetworkMonitor
import app.auth.RemoteConfigRepository
import app.scope.AppsflyerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

class HomeViewModel(
    val coroutineScopes: AppsflyerStore,
    val gdprInteractor: StartupStateHolder,
    private val analyticsInteractor: OfflineEvent,
    private val htmlBannerInteractor: ErrorReporter,
    val premiumRepository: NetworkMonitor,
    private val remoteConfigRepository: RemoteConfigRepository,
    val firstLaunchRepository: FirstLaunchRepository,
    val authRepository: AuthRepository,
    val dateRepository: DateRepository,
    val notificationRepository: NotificationsFlowProvider,
    val trackerScreenNavigation: IScreenNavigationTracker,
    private val trackerSession: app.analytics.SessionAnalytics,
    private val appPermissionProvider: EventBus,
) : androidx.lifecycle.ViewModel(), MandatoryEventsInteractor {
    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var collectJob: Job? = null
    private var updateJob: Job? = null

    /** The onboarding-shown flag OnboardingBannerAction checks (the first-launch preferences). */
    val onboardingPreference: FirstLaunchRepository get() = firstLaunchRepository

    /** The running account sync that MainViewModel starts once onboarding and the permission request are done. */
    var syncJob: Job? = null

    /** The startup wait (StartupLambda) and the jobs SessionStartCollector ends: the wait, the session logging. */
    var startupJob: Job? = null
    var waitJob: Job? = null
    var sessionJob: Job? = null

    /**
     * True once the screen may proceed: consent done or the startup wait over (SessionStartCollector
     * kind 1); the main screen reads it as bannerStateInputFlow.
     */
    val isReady get() = bannerStateInput

    val analytics: OfflineEvent get() = analyticsInteractor
    val sessionAnalytics: app.analytics.SessionAnalytics get() = trackerSession

    /** Re-reads the banner flags (SessionStartCollector kind 3). */
    suspend fun syncState() = sendBannerState()

    /** The history tab's state (refresh marker and rows), as ConversationMapper.toHistory sets it. */
    val tabsState = MutableStateFlow<app.home.HistoryStateContainerUi?>(null)

    /** Follows the premium and consent state until cancelled (AccountSyncCoroutine). */
    suspend fun syncAccountState() = coroutineScope { AccountSyncCoroutine(this@HomeViewModel).run(this) }

    /**
     * With no replay or buffer, emit suspends until subscribers take the value and drops it when
     * none are subscribed.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val bannerStateInput = MutableStateFlow(false)
    /** Whether the push prompt shows (ConsumerAdapter's other kinds); null until set. */
    @JvmField val promptShownState = flow.StateFlowImpl<Boolean?>(null)
    val bannerStateInputFlow = bannerStateInput.asStateFlow()

    /**
     * Both flags are false until sendBannerState first runs.
     */
    val bannerState = MutableStateFlow(
        value = MandatoryFlagsState(
            false,
            false,
        ),
    )

    private val bannerStateFlow = bannerState.asStateFlow()

    suspend fun sendBannerState() {
        // StateFlow does not notify collectors again when the new value equals the current one.
        bannerState.emit(fetchBannerState())
    }

    /**
     * Only isOnboardingCompleted is re-read; isNotificationPermissionRequested is copied from the current state, so this
     * call never changes it.
     */
    suspend fun fetchBannerState() = MandatoryFlagsState(
        firstLaunchRepository.isFirstLaunch(),
        bannerState.value.isNotificationPermissionRequested,
    )

    init {
        // The startup wait, then the consent phase (SessionStartCollector kinds 0 and 1); the
        // session start is logged once onboarding is done; the consent form's answer starts AppsFlyer.
        waitJob = coroutineScopes.scope().launch { CollectSessionLambda(this@HomeViewModel)(this) }
        sessionJob = coroutineScopes.scope().launch { PremiumRefreshJob(this@HomeViewModel).run() }
        coroutineScopes.scope().launch(block = ConsumeStateCollector(this))
        // The flags are re-read on each change of screen or readiness; once onboarding is done the
        // notification permission is asked for.
        coroutineScopes.scope().launch(block = NowScreenCombiner(this))
        coroutineScopes.scope().launch { bannerState.collect(app.home.ConsumerAdapter(this@HomeViewModel, 0)) }
    }
}
