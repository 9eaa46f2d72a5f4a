package startup

import app.startup.RemoteConfigHolder
import background.BackgroundSync
import managers.AppStateObserver
import managers.BannerManager
import managers.ChatManager
import managers.DeviceInfoManager
import managers.FeatureManager
import managers.HistoryManager
import managers.LanguageManager
import managers.NotificationScheduler
import managers.PushTokenManager
import managers.ReviewManager
import managers.SessionManager
import managers.SubscriptionManager

/** The startup managers that AiSearchApplication.onCreate starts, resolved together from Koin. */
class StartupComponents(
    val sessionManager: SessionManager,
    val subscriptionManager: SubscriptionManager,
    val pushTokenManager: PushTokenManager,
    val appStateObserver: AppStateObserver,
    val languageManager: LanguageManager,
    val deviceInfoManager: DeviceInfoManager,
    val featureManager: FeatureManager,
    val historyManager: HistoryManager,
    val bannerManager: BannerManager,
    val reviewManager: ReviewManager,
    val chatManager: ChatManager,
    val notificationScheduler: NotificationScheduler,
    val remoteConfigInitializer: RemoteConfigHolder,
    val backgroundSync: BackgroundSync,
)
