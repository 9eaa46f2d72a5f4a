/*
 * Maps an integer case index to one of many two-argument functions, fixed at construction and
 * dispatched in invoke. Most cases are Koin factories: they take a Scope and a ParametersHolder,
 * ignore the parameters, and build one object from collaborators resolved in the scope, so those
 * bindings must be registered. The other cases are plain helpers: case 1 returns its Int argument,
 * and cases 5 and 6 are fold and combine steps over coroutine contexts. The banner cases build on
 * one another, from the HTTP client (12) to the API (13), the client wrapper (14), data sources
 * and stores (15 to 26), and finally the repositories and mapper (27, 28, default).
 */
package app.actions
import X.*

import app.account.BillingEvent
import app.account.ChatEvent
import app.account.ChatRepository
import app.account.ConversationEvent
import app.account.ErrorEvent
import app.account.NotificationEvent
import app.account.OfflineEvent
import app.account.OnboardingEvent
import app.account.PaywallEvent
import app.account.ScreenEvent
import app.account.SearchEvent
import app.account.ShareEvent
import app.account.StateMarkerV
import app.account.StateMarkerW
import app.account.ThemeEvent
import app.analytics.AccountEventTracker
import app.analytics.SearchScreenEvents
import app.analytics.SettingsScreenEvents
import app.analytics.SubscriptionRepository
import app.banner.BannerDownloader
import app.banner.api.HtmlBannersApi
import app.banner.local.EntryLocalSource
import app.banner.local.GlobalStore
import app.banner.local.HolderLocalSource
import app.banner.local.InfoStore
import app.banner.local.ItemLocalSource
import app.banner.local.OnboardingStore
import app.banner.local.PreferencesFileProvider
import app.banner.local.PrefsLocalSource
import app.banner.local.PrefsStore
import app.banner.remote.HtmlBannersClient
import app.banner.source.BannerHtmlRemoteDataSource
import app.banner2.BannerRepository
import app.banner2.RateReviewConfigMapper
import app.banner2.RatingsRepository
import app.chat.attach.ModelsViewModel
import app.compose.LimitsViewModel
import app.scope.ActivityProvider as AppConfig
import app.data.EntryRepository
import app.data.ItemRepository
import app.data.JsonHolder
import app.data.PrefsHolder
import app.data.PrefsRepository
import app.di.DependencyQualifier
import app.navigation.NavigationHolder
import app.notification.HistoryPresenter
import app.notification.HistoryState
import app.search.SearchInteractor
import app.settings.SettingsViewModel
import app.settings.account.AccountSettingsViewModel
import app.startup.AppStateIsForegroundUseCase
import app.startup.NetworkAvailableUseCase
import md.S_2
import md.j
import okhttp3.OkHttpClient
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * caseIndex selects the branch once for the object's lifetime. Every argument is typed Any? and
 * cast inside its branch, so a wrong argument type fails with a ClassCastException at call time,
 * not at compile time.
 */
class KoinModuleFactory(private val caseIndex: Int): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            1 -> run {
                // Returns the first argument unchanged. The cast of the second only checks its
                // type and does nothing else with it.
                val optInCode = p1 as Int
                p2 as NavigationLambda
                return optInCode
            }
            
            4 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Each collaborator is resolved with no qualifier and no parameters, so a default
                // binding for each type must exist in the scope or resolution fails.
                val modelsViewModel: ModelsViewModel = scope.get(ModelsViewModel::class, null, null)
                val chatRepository: ChatRepository = scope.get(ChatRepository::class, null, null)
                val screenEvent: ScreenEvent = scope.get(ScreenEvent::class, null, null)
                val stateMarkerV: StateMarkerV = scope.get(StateMarkerV::class, null, null)
                val errorEvent: ErrorEvent = scope.get(ErrorEvent::class, null, null)
                val notificationEvent: NotificationEvent = scope.get(NotificationEvent::class, null, null)
                val searchInteractor: SearchInteractor = scope.get(SearchInteractor::class, null, null)
                val searchScreenEvents: SearchScreenEvents = scope.get(SearchScreenEvents::class, null, null)
                // The object bound for ScreenEvent is cast to MandatoryEventsInteractor, so it
                // must also implement that type or this line throws.
                return SearchViewModel(modelsViewModel, chatRepository, screenEvent as app.account.MandatoryEventsInteractor, stateMarkerV, errorEvent, notificationEvent, searchInteractor, searchScreenEvents, scope.get(INavigator::class, null, null))
            }
            
            5 -> {
                // Works as one fold step that joins context elements into text. An empty
                // accumulator yields just the element; otherwise a comma and a space separate
                // them. Folding A then B gives "A" and then "A, B".
                val acc = p1 as String
                val e = p2 as CoroutineContext.Element
                return if (acc.length == 0) {
                    e.toString()
                } else {
                    "$acc, $e"
                }
            }
            
            // Adds the element to the context while keeping the continuation interceptor last
            6 -> {
                val scope = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's own key first means an existing element with the same key
                // is replaced, not kept twice.
                val left = scope.minusKey(element.key)
                if (left == EmptyCoroutineContext) return element
                // For example, if left holds a Job and a dispatcher and the element is a name, the
                // dispatcher is found, lm holds only the Job, and the result is Job + name +
                // dispatcher.
                val cd = left[ContinuationInterceptor]
                if (cd == null) {
                    return left + element
                } else {
                    val lm = left.minusKey(ContinuationInterceptor)
                    // When the interceptor was the only thing left, the element is placed directly
                    // in front of it, with no combine against the empty context.
                    if (lm == EmptyCoroutineContext) return element + cd
                    return lm + element + cd
                }
            }
            
            7 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // AppConfig is the import alias of app.scope.ActivityProvider, so the binding
                // looked up there is ActivityProvider's. All twenty-one arguments come from
                // default bindings and are passed in the SettingsViewModel constructor's order.
                return SettingsViewModel(scope.get(LimitsViewModel::class, null, null), scope.get(app.account.BillingEvent::class, null, null), scope.get(app.account.PaywallEvent::class, null, null), scope.get(StateMarkerW::class, null, null), scope.get(app.account.OnboardingEvent::class, null, null), scope.get(AppConfig::class, null, null), scope.get(SettingsScreenEvents::class, null, null), scope.get(app.account.OfflineEvent::class, null, null), scope.get(app.account.ConversationEvent::class, null, null), scope.get(app.account.SearchEvent::class, null, null), scope.get(ErrorEvent::class, null, null), scope.get(app.account.ShareEvent::class, null, null), scope.get(NotificationEvent::class, null, null), scope.get(app.account.ThemeEvent::class, null, null), scope.get(ChatEvent::class, null, null), scope.get(HistoryState::class, null, null), scope.get(HistoryPresenter::class, null, null), scope.get(AppStateIsForegroundUseCase::class, null, null), scope.get(NetworkAvailableUseCase::class, null, null), scope.get(AccountEventTracker::class, null, null), scope.get(INavigator::class, null, null))
            }
            
            8 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // NavigationHolder takes the same INavigator binding as the view models in cases
                // 4, 7 and 9, so they all receive whatever that binding provides.
                return NavigationHolder(scope.get(ErrorEvent::class, null, null), scope.get(SubscriptionRepository::class, null, null), scope.get(INavigator::class, null, null))
            }
            
            9 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return AccountSettingsViewModel(scope.get(INavigator::class, null, null), scope.get(app.account.SearchEvent::class, null, null), scope.get(ChatEvent::class, null, null), scope.get(NotificationEvent::class, null, null), scope.get(NetworkAvailableUseCase::class, null, null), scope.get(app.account.ThemeEvent::class, null, null), scope.get(AccountEventTracker::class, null, null))
            }
            
            10 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Neither argument is used beyond its type check.
                return L5.b_2.h(C9.j(18))
            }
            
            11 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Returns the scope's default H9.c_2 binding as is. Cases 19 to 22 resolve the
                // same type.
                return scope.get<H9.c_2>(H9.c_2::class, null, null)
            }
            
            12 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Connect, read and write timeouts are each 5000 milliseconds, which is five
                // seconds.
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.MILLISECONDS
                builder.connectTimeout(5000L, unit)
                builder.readTimeout(5000L, unit)
                builder.writeTimeout(5000L, unit)
                return builder.build()
            }
            
            13 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val builder = S_2()
                // The base URL is read from the Koin property html_banners_base_url, so that
                // property must be set on the Koin instance before this factory runs.
                builder.b(scope.getProperty<String>("html_banners_base_url"))
                builder.a(scope.get<j>(j::class, named(DependencyQualifier.DEFAULT), null))
                // The client is fetched under the CLIENT_HTML_BANNERS qualifier, not the default
                // binding. The null check fails fast with the message "client == null" before the
                // client is stored in the builder.
                val client: OkHttpClient = scope.get(OkHttpClient::class, named("CLIENT_HTML_BANNERS"), null)
                Objects.requireNonNull(client, "client == null")
                builder.a = client
                // Returns what the built object's b gives for the HtmlBannersApi Java class. Case
                // 14 resolves this value as HtmlBannersApi.
                return builder.c().b(HtmlBannersApi::class.java)
            }
            
            14 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return HtmlBannersClient(scope.get(HtmlBannersApi::class, null, null))
            }
            
            15 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Cases 15, 16, 25 and 26 all wrap the same V1.i_2 binding under the
                // banner_pref_data_source qualifier. Each passes 0 as its second constructor
                // argument.
                return PrefsStore(scope.get(V1.i_2::class, named("banner_pref_data_source"), null), 0)
            }
            
            16 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return GlobalStore(scope.get(V1.i_2::class, named("banner_pref_data_source"), null), 0)
            }
            
            17 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Wraps the HtmlBannersClient from case 14. RatingsRepository in case 27 reads
                // this data source.
                return BannerHtmlRemoteDataSource(scope.get(HtmlBannersClient::class, null, null))
            }
            
            18 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Requires the Android application to be registered with Koin at start;
                // androidApplication fails without it.
                return BannerDownloader(scope.androidApplication())
            }
            
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return JsonHolder(scope.get(H9.c_2::class, null, null))
            }
            
            20 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Cases 20 to 22 share one shape: a local source, the BannerDownloader from case
                // 18 and the H9.c_2 binding. They differ only in the local source and the
                // repository type.
                return ItemRepository(scope.get(ItemLocalSource::class, null, null), scope.get(BannerDownloader::class, null, null), scope.get(H9.c_2::class, null, null))
            }
            
            21 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return PrefsRepository(scope.get(PrefsLocalSource::class, null, null), scope.get(BannerDownloader::class, null, null), scope.get(H9.c_2::class, null, null))
            }
            
            22 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return EntryRepository(scope.get(EntryLocalSource::class, null, null), scope.get(BannerDownloader::class, null, null), scope.get(H9.c_2::class, null, null))
            }
            
            23 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return PrefsHolder(scope.get(HolderLocalSource::class, null, null))
            }
            
            24 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val context = scope.androidContext()
                // If reading the file raises a CorruptionException, this handler replaces the
                // stored data with empty preferences instead of letting every read fail.
                val corruptionAction = { _: androidx.datastore.core.CorruptionException -> androidx.datastore.preferences.core.emptyPreferences() }
                // Before the first access, values from the shared preferences named b_p_n are
                // migrated into the new store. The file location comes from
                // PreferencesFileProvider, built with the Android context and 0.
                return androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(corruptionAction), listOf(androidx.datastore.preferences.SharedPreferencesMigration(context, "b_p_n")),
                        produceFile = PreferencesFileProvider(context, 0))
            }
            
            25 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return OnboardingStore(scope.get(V1.i_2::class, named("banner_pref_data_source"), null), 0)
            }
            
            26 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return InfoStore(scope.get(V1.i_2::class, named("banner_pref_data_source"), null), 0)
            }
            
            27 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Combines the remote banner data source from case 17 with the repositories built
                // in cases 21 and 22.
                return RatingsRepository(scope.get(BannerHtmlRemoteDataSource::class, null, null), scope.get(PrefsRepository::class, null, null), scope.get(EntryRepository::class, null, null))
            }
            
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Draws on the outputs of cases 19, 20 and 21.
                return BannerRepository(scope.get(JsonHolder::class, null, null), scope.get(ItemRepository::class, null, null), scope.get(PrefsRepository::class, null, null))
            }
            
            else -> {
                // Any caseIndex not matched above falls through to here. That includes 2, 3,
                // values past 28 and negatives, and each builds a RateReviewConfigMapper from case
                // 22's EntryRepository.
                val scope = p1 as Scope
                p2 as ParametersHolder
                return RateReviewConfigMapper(scope.get(EntryRepository::class, null, null))
            }
        }
    }
}
