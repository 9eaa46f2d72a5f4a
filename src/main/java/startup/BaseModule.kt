package startup

import aisearch.database.dao.ConversationDaoImpl
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.alarms.NotificationAlarmTaskLocalDataSource
import app.client.ApiClient
import app.collectors.AppInfoProvider
import app.collectors.DateLocalDataSource
import app.collectors.Visitor
import app.conversation.ConversationLocalDataSource
import app.conversation.MessageLocalDataSource
import app.conversation.MessageRepository
import app.core2.AppDispatchers
import app.core2.CoroutineScopes
import app.di.definitions.KoinDefinitionDispatcher
import app.hints.HintsLocalDataSource
import app.image.ImageLoaderProvider
import app.lang.LangLocalDataSource
import app.lang.LangRepository
import app.preferences.LanguageStorage
import app.preferences.LanguageStore
import app.preferences.LastUpdateStorage
import app.preferences.LastUpdateStore
import app.providers.ConsentStore
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import app.scope.ScopesProviderWrapper
import appscope.AppCoroutineScope
import appsflyer.data.AdsCache
import datastore.AppDataStore
import image.FilesLocalDataSource
import image.ImageSaver
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import resources.LocaleProvider
import resources.StringsResourcesProvider

/**
 * What the app's modules use and none of them declares: dispatchers and scopes, the analytics keys
 * (plain Koin properties), the app's DataStore (the preference stores of NavigationLambda's data
 * module are built over it), the local data sources over the database (NavigationLambda 24), the
 * image files and the language source.
 */
val baseModule = module {
    single { AppDispatchers() } bind DispatchersProvider::class
    single { CoroutineScopes(get()) } binds
        arrayOf(AppsflyerStore::class, AppCoroutineScope::class, INavigator.IMainScopeProvider::class, ApiClient::class)
    single { ScopesProviderWrapper(get()) }

    single {
        AnalyticsKeys(
            appsflyerKey = getProperty("appsflyer_key", ""),
            amplitudeKey = getProperty("amplitude_key", ""),
            appsflyerDebugLogging = getProperty("appsflyer_debug_logging", "false").toBoolean(),
        )
    } binds arrayOf(AdsCache::class, ConsentStore::class)

    // The app's preference file; the banner module keeps its own under "banner_pref_data_source".
    single<AppDataStore> {
        val context = androidContext()
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("app_preferences") }
    }

    factory { ConversationLocalDataSource(get(), get<aisearch.database.dao.MessageDao>() as ConversationDaoImpl) }
    factory<MessageLocalDataSource> { MessageRepository(get(), get(), get(), get(), get()) }
    factory { HintsLocalDataSource(get(), get<LastUpdateStorage>() as LastUpdateStore) }
    factory { NotificationAlarmTaskLocalDataSource(get()) }
    factory { DateLocalDataSource() }
    factory<Visitor> { AppInfoProvider(androidContext()) }
    single<FilesLocalDataSource> { ImageSaver(androidContext(), get()) }
    single { LocaleProvider() }
    single { StringsResourcesProvider(get()) }
    single { app.resources.ResourcesLocalDataSource(androidContext()) }
    // The app's image loader (app/di/definitions/KoinDefinitionDispatcher 2).
    single(definition = KoinDefinitionDispatcher(2) as Definition<ImageLoaderProvider>)
    // What the banner screen reports through (KoinDefinitionDispatcher 11, 12 and 14).
    factory(definition = KoinDefinitionDispatcher(11) as Definition<app.ui.components2.AuthInterceptorProvider>)
    factory(definition = KoinDefinitionDispatcher(12) as Definition<app.ui.components2.LinkInteractor>)
    factory(definition = KoinDefinitionDispatcher(14) as Definition<app.ui.components2.UiEffectHolder>)
    // One instance: it counts the saves its language flows re-read on.
    single<LangLocalDataSource> { LangRepository(get<LanguageStorage>() as LanguageStore, get()) }
}

/**
 * Koin properties given as JVM system properties of the same name override those of the app
 * config; tests and the start command point ai_search_auth_base_url at the backend stand-in so.
 */
fun KoinApplication.systemPropertyOverrides(): KoinApplication =
    properties(System.getProperties().stringPropertyNames().associateWith { System.getProperty(it) })
