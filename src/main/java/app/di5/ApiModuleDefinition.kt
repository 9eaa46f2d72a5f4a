/*
 * Declares one Koin module that tells the container how to build platform services: HTTP clients
 * and JSON setup, billing, alarms, work scheduling, app and network state, locale, notifications,
 * review prompts, logging and device info. Each single entry is built on first request and then
 * shared, while each factory entry is built anew for every request. Constructor arguments come
 * from get(), which looks up another definition by type, so each such type must be declared in a
 * module loaded into the same container. A bind or binds clause lets the same instance also be
 * resolved by an extra type.
 */
package app.di5

import app.core2.ActivityProvider
import app.core2.AndroidContextHolder
import app.core2.AppLaunchTracker
import app.core2.ConnectivityChecker
import app.core2.DeviceInfoProvider
import app.core2.EventBus
import app.core2.PermissionChecker
import app.logging2.CrashlyticsErrorLogger
import app.logging2.DelayedRetryHandler
import app.navigation.ScreenNavigationTracker
import app.search.SearchViewModelFactory
import app.system.AlarmScheduler
import app.system.AppStateHolder
import app.system.BillingFacade
import app.system.DateStateProvider
import app.system.LocaleUpdater
import app.system.NetworkMonitor
import app.system.NotificationHelper
import app.system.ReviewRequester
import app.wiring.AnalyticsHolder
import android.app.AlarmManager
import android.content.Context
import androidx.work.WorkManager
import org.cyridex.aisearch.api.di.createDownloadFileOkHttpClient
import org.cyridex.aisearch.api.di.createJson
import org.cyridex.aisearch.api.di.createJsonConverterFactory
import org.cyridex.aisearch.api.di.createMainOkHttpClient
import org.cyridex.aisearch.api.di.createQuestionOkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.bind
import org.koin.dsl.binds
import app.core2.AppLifecycleObserver
import app.core2.LocaleHolderProvider
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

val platformModule = module {
    // Each client builder receives the resolving scope and the parameters passed at lookup, so it
    // can resolve its own dependencies from the container.
    single { createMainOkHttpClient(this, it) }

    single { createQuestionOkHttpClient(this, it) }

    single { createDownloadFileOkHttpClient(this, it) }

    single { createJson(this, it) }
    single { createJsonConverterFactory(this, it) }

    // Registered under both its own type and BillingConnectionManager, so either lookup returns
    // the one shared instance.
    single { BillingFacade(billingService = get(), billingListener = get()) } bind app.delegates.BillingConnectionManager::class

    single { ScreenNavigationTracker() } bind IScreenNavigationTracker::class

    single { androidContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager }
    // A factory, so each lookup gets a new scheduler, but every scheduler shares the single
    // AlarmManager declared above.
    factory { AlarmScheduler(alarmManager = get()) }

    single { WorkManager.getInstance(androidApplication()) }

    single {
        AppStateHolder(
            application = androidApplication(),
            activityProviderInstaller = get(),
        )
    } bind app.delegates.AppStateManager::class

    // Started when created: nothing else starts it, and until then it reports no network.
    single { NetworkMonitor(context = androidApplication()).apply { start() } } bind app.delegates.NetworkStateManager::class

    single {
        DateStateProvider(androidApplication())
    } bind app.delegates.DateManager::class

    factory {
        LocaleUpdater(
            contextProviderInstaller = get(),
            contextProvider = get(),
        )
    }

    factory {
        NotificationHelper(
            contextProvider = get(),
            imageLoaderProvider = get(),
        )
    }

    single {
        ReviewRequester(
            activityProvider = get(),
        )
    } bind app.delegates.RateUsManager::class

    // All fourteen arguments are resolved by type when this entry is first requested; if any type
    // has no definition, that lookup fails then rather than when the module loads.
    single {
        SearchViewModelFactory(
            scopeDependencies = get(),
            profileEvent = get(),
            startupStateHolder = get(),
            offlineEvent = get(),
            stateMarker = get(),
            billingEvent = get(),
            searchEvent = get(),
            paywallEvent = get(),
            screenEvent = get(),
            rateReview = get(),
            screenDependencies = get(),
            conversationListener = get(),
            errorReporter = get(),
            remoteConfigHolder = get(),
        )
    }

    factory { CrashlyticsErrorLogger(crashlyticsLogger = get()) }
    // The kind argument is fixed here, so every handler built from this entry gets the same value.
    factory { DelayedRetryHandler(manager = get(), kind = 21) }
    factory { AnalyticsHolder(analyticEvent = get()) }
    single { app.core2.NotificationHelper(context = get()) } bind app.core2.NotificationSenderProvider::class


    single { PermissionChecker() }
    // CodecUtils(workManager) and FontCompat(context) stood here: both are merged copies of library
    // code (okio, Firebase settings, fonts) that stay out of the build, and nothing resolves them.
    factory {
        // Because this is a factory bound to LocalCache, each request for LocalCache also builds a
        // new provider rather than reusing one.
        DeviceInfoProvider(
            context = androidContext(),
            deviceUuidStorage = get()
        )
    } bind app.scope.LocalCache::class
    factory {
        AppLaunchTracker(context = androidContext())
    }
    factory { EventBus() }
    factory { ConnectivityChecker() }
    single { ActivityProvider() }
    // The explicit type parameter makes AndroidContextHolder the primary type and binds adds the
    // two interfaces, so all three lookups return the one holder, whose context is set to the
    // application as it is built.
    single<app.core2.AndroidContextHolder> { AndroidContextHolder().apply { context = androidApplication() } } binds arrayOf(AppLifecycleObserver::class, LocaleHolderProvider::class)
}
