/*
 * Dispatches one function object over many small bodies chosen by an integer index fixed at
 * construction, so each instance always runs the same branch. Some branches read or set fields on
 * navigation values, two pick the enter and exit transitions for the login route, and the rest
 * fill a Koin Module with factory, single and include registrations. The type the argument must
 * have depends on the branch. Module branches nest: index 28 and the fallback each include a fresh
 * module built by NavigationLambda(24), and index 25 includes one built by IncludedModule(2).
 */
package org.cyridex.aisearch.presentation.navigation.compose

import app.ui.util.h_2
import app.ui.util.i_2
import account.AccountStateContinuation
import android.content.Context
import android.content.ContextWrapper
import androidx.datastore.preferences.protobuf.g0_2
import org.cyridex.aisearch.presentation.navigation.compose.SavedStateHandles as SavedStateHandleSupport
import app.assets.AssetReader
import app.auth2.AuthManager
import billing.BillingRepository
import config.ConfigRepository
import aisearch.database.dao.ConversationDao
import aisearch.database.dao.ConversationDaoImpl2
import aisearch.database.dao.ConversationDaoStatements
import aisearch.database.dao.ImageDao
import dao.MessageDao
import aisearch.database.dao.MessageDaoImpl2
import aisearch.database.dao.NotificationAlarmTaskDaoImpl
import aisearch.database.dao.RelatedDao
import datadi.DataDefinition
import datadi.SourceDefinition
import featuredi.FeatureDefinition
import files.DownloadRepository
import files.FilesRepository
import app.ui.helpers.ComposeHelpers
import hints.HintsRepository
import history.HistoryRepository
import app.home.HomeViewModel
import app.imagegallery.ui.ImageGalleryViewModel
import interactors.AccountInteractor
import interactors.HistoryInteractor
import interactors.LoginInteractor
import interactors.LogoutInteractor
import interactors.ProfileInteractor
import interactors.SettingsInteractor
import interactors.SubscriptionInteractor
import interactors.TokenInteractor
import kotlin.reflect.KClass
import language.LanguageRepository
import limits.LimitsRepository
import mappers.ConversationMapper
import mappers.MessageMapper
import modules.IncludedModule
import network.NetworkMonitor
import notifications.NotificationRepository
import org.cyridex.aisearch.api.di.apiModule
import org.cyridex.aisearch.api.di.apiModuleLight
import org.cyridex.aisearch.api.managers.IRemoteErrorManager
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.binds
import app.preferences.AccountPrefsDataSource
import prefs.AccountViewModel
import app.preferences.AppSessionPrefsDataSource
import app.preferences.AuthSettings
import app.preferences.EventsCohortSettings
import app.preferences.FirstLaunchPrefsDataSource
import prefs.HistorySettings
import app.preferences.LanguageStorage
import app.preferences.LastUpdateStorage
import app.preferences.ModelSettings
import prefs.NotificationSettings
import prefs.OnboardingPrefsDataSource
import prefs.PremiumStorage
import prefs.ThemeSettings
import app.preferences.TokensStorage
import prefs.UserPrefsDataSource
import app.preferences.VoiceLanguageStorage
import registration.CoreRegistrations
import app.remote.AccountRemoteSource
import app.remote.AuthRemoteApi
import app.remote.ContentRemoteSource
import app.remote.ConversationDataSource
import app.remote.ConversationRemoteDataSource
import app.remote.HintRemoteApi
import repositories.ConversationRepository
import repositories.ImageRepository
import repositories.MessageRepository
import repositorydi.RepositoryDefinition
import s2.B_2
import s2.V_2
import s2.s_2
import s2.z_2
import screen.ScreenViewModel
import app.speech.SpeechRecognitionController
import status.StatusSource
import usecases.ClearConversationsUseCase
import usecases.CopyMessageUseCase
import usecases.DeleteConversationUseCase
import usecases.GetConversationsUseCase
import usecases.GetMessagesUseCase
import usecases.ObserveConversationUseCase
import usecases.RegenerateAnswerUseCase
import usecases.SendMessageUseCase
import user.UserRepository
import user.UserRepositoryImpl
import v.o_2
import w.e_2

/**
 * Function object shared by several navigation and Koin module lambdas; [index] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class NavigationLambda(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * Ignores source and fixes index at 2, so invoking the resulting object does nothing and
     * returns Unit for any argument.
     */
    constructor(source: StatusSource) : this(2)

    /**
     * Only index picks the branch, and p1 is then cast to the type that branch expects, so any
     * other argument type throws ClassCastException. Any index other than 0 through 28, negative
     * ones included, runs the else branch. Branches that only register or set fields return Unit;
     * the others return the value they compute, or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Forwards the argument, cast to RouteN, to removeNavDestinationKClassSerializer and
            // returns whatever that call returns.
            0 -> removeNavDestinationKClassSerializer(p1 as RouteN)
            1 -> {
                val module = p1 as Module
                // Koin's single keeps one instance per container, created on first request, while
                // factory reruns its definition on every request. The cast on each definition only
                // picks the type T under which Koin files it, because the same definition class is
                // reused with different integer arguments.
                module.single(definition = FeatureDefinition(21, 0.toByte()) as Definition<AccountStateContinuation>)
                module.single(definition = FeatureDefinition(22, 0.toByte()) as Definition<AuthManager>)
                Unit
            }
            2 -> Unit
            3 -> {
                val module = p1 as Module
                module.factory(definition = FeatureDefinition(23, 0.toByte()) as Definition<ImageGalleryViewModel>)
                Unit
            }
            4 -> {
                val context = p1 as Context
                // Unwraps exactly one level: a ContextWrapper yields its baseContext, which may
                // itself be another wrapper, and any other Context yields null. Repeated calls
                // therefore walk a wrapper chain one step at a time until null. Index 5 behaves
                // identically.
                if (context is ContextWrapper) context.baseContext else null
            }
            5 -> {
                val context = p1 as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            6 -> {
                val anim = p1 as s2.c_2
                // Zeroes both fields a and b of the s2.c_2 argument and returns Unit.
                anim.a = 0
                anim.b = 0
                Unit
            }
            7 -> {
                val popUpTo = p1 as V_2
                // Sets field a of the V_2 argument to true and touches nothing else.
                popUpTo.a = true
                Unit
            }
            // Ignores the argument and builds a new s_2 on every call, so no instance is shared
            // between calls.
            8 -> s_2()
            // Returns field c of the z_2 argument unchanged, which may be null; index 21 reads the
            // same field.
            9 -> (p1 as z_2).c
            10 -> {
                val destination = p1 as z_2
                // Only a B_2 produces a result: its f is taken, f.t is called with f's own b, and
                // that call's result is returned. Every other z_2 yields null.
                if (destination is B_2) {
                    val graph = destination.f
                    graph.t(graph.b)
                } else {
                    null
                }
            }
            11 -> {
                val navOptions = p1 as s2.I_2
                // Sets b on the s2.I_2 argument; index 20 sets c on the same type instead, so the
                // two indices are not interchangeable.
                navOptions.b = true
                Unit
            }
            12 -> {
                val composable = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                val login = h_2.Q(composable.c() as s2.l_2, NavigationItem.Login::class) as NavigationItem.Login
                // The login arguments come from the entry returned by c(); if h_2.Q hands back
                // anything but NavigationItem.Login, the cast throws. The launch source then picks
                // the transition: SETTINGS calls o_2.e with 4 and an e_2.n result built from 700,
                // and any other source calls v.H_2.a with one built from 300.
                if (LoginArgs.LaunchSource.SETTINGS == login.args.source) {
                    o_2.e(composable, 4, e_2.n(700, 0, null, 6))
                } else {
                    v.H_2.a(e_2.n(300, 0, null, 6), 2)
                }
            }
            13 -> {
                val composable = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                val login = h_2.Q(composable.a() as s2.l_2, NavigationItem.Login::class) as NavigationItem.Login
                // Mirrors index 12 but reads a() instead of c(), calls o_2.f with 5 and calls
                // v.H_2.b; the same 700 versus 300 split by launch source applies.
                if (LoginArgs.LaunchSource.SETTINGS == login.args.source) {
                    o_2.f(composable, 5, e_2.n(700, 0, null, 6))
                } else {
                    v.H_2.b(e_2.n(300, 0, null, 6), 2)
                }
            }
            // Wraps the result of SavedStateHandleSupport.a on the m2.c_2 argument in a new
            // t2.a_2; index 19 does the same but wraps it in v2.b_2.
            14 -> t2.a_2(SavedStateHandleSupport.a(p1 as m2.c_2))
            // Returns field f of the s2.l_2 argument.
            15 -> (p1 as s2.l_2).f
            16 -> {
                val destination = ((p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>).c() as s2.l_2).b as t2.h_2
                z_2.e
                for (node in i_2.C(destination)) {
                    // The hierarchy is walked, but no node produces a result.
                }
                null
            }
            17 -> {
                val module = p1 as Module
                // ScreenViewModel is a factory, so each request builds a fresh instance.
                module.factory(definition = FeatureDefinition(25, 0.toByte()) as Definition<ScreenViewModel>)
                Unit
            }
            18 -> {
                val module = p1 as Module
                // FeatureDefinition indices 26 to 29 and RepositoryDefinition indices 0 to 13 each
                // back one type in this branch. Because every one is a factory, no use case,
                // interactor or mapper here is shared between two requests.
                module.factory(definition = FeatureDefinition(27, 0.toByte()) as Definition<GetConversationsUseCase>)
                module.factory(definition = FeatureDefinition(28, 0.toByte()) as Definition<DeleteConversationUseCase>)
                module.factory(definition = FeatureDefinition(29, 0.toByte()) as Definition<ClearConversationsUseCase>)
                module.factory(definition = RepositoryDefinition(0) as Definition<SendMessageUseCase>)
                module.factory(definition = RepositoryDefinition(1) as Definition<GetMessagesUseCase>)
                module.factory(definition = RepositoryDefinition(2) as Definition<RegenerateAnswerUseCase>)
                module.factory(definition = RepositoryDefinition(3) as Definition<CopyMessageUseCase>)
                module.factory(definition = RepositoryDefinition(4) as Definition<ObserveConversationUseCase>)
                module.factory(definition = RepositoryDefinition(5) as Definition<AccountInteractor>)
                module.factory(definition = RepositoryDefinition(6) as Definition<LoginInteractor>)
                module.factory(definition = RepositoryDefinition(7) as Definition<LogoutInteractor>)
                module.factory(definition = RepositoryDefinition(8) as Definition<TokenInteractor>)
                module.factory(definition = RepositoryDefinition(9) as Definition<ProfileInteractor>)
                module.factory(definition = RepositoryDefinition(10) as Definition<SubscriptionInteractor>)
                module.factory(definition = RepositoryDefinition(11) as Definition<MessageMapper>)
                module.factory(definition = RepositoryDefinition(12) as Definition<ConversationMapper>)
                module.factory(definition = RepositoryDefinition(13) as Definition<HistoryInteractor>)
                module.factory(definition = FeatureDefinition(26, 0.toByte()) as Definition<SettingsInteractor>)
                Unit
            }
            19 -> v2.b_2(SavedStateHandleSupport.a(p1 as m2.c_2))
            20 -> {
                val navOptions = p1 as s2.I_2
                // Sets c, where index 11 sets b on the same s2.I_2 type.
                navOptions.c = true
                Unit
            }
            21 -> {
                val destination = p1 as z_2
                val parent = destination.c
                // Returns c only when it is non-null and its f.b equals this value's b.a. For
                // example, f.b of 5 against b.a of 5 returns c, while 7 against 5 returns null.
                // Index 22 is identical.
                if (parent != null && parent.f.b == destination.b.a) parent else null
            }
            22 -> {
                val destination = p1 as z_2
                val parent = destination.c
                if (parent != null && parent.f.b == destination.b.a) parent else null
            }
            // Returns b.a, the same value that indices 21 and 22 compare against the f.b of c.
            23 -> (p1 as z_2).b.a
            24 -> {
                val module = p1 as Module
                // AppDatabase is the only single in this branch, so one database instance is kept
                // per Koin container while each DAO request below reruns its definition. This
                // branch is reached through the modules built in index 28 and in the fallback.
                module.single(definition = RepositoryDefinition(15) as Definition<AppDatabase>)
                module.factory(definition = RepositoryDefinition(16) as Definition<ConversationDao>)
                module.factory(definition = RepositoryDefinition(17) as Definition<ConversationDaoImpl2>)
                // Uses the fully qualified aisearch.database.dao.MessageDao because the imported
                // name MessageDao refers to dao.MessageDao, a different type.
                module.factory(definition = RepositoryDefinition(18) as Definition<aisearch.database.dao.MessageDao>)
                module.factory(definition = RepositoryDefinition(19) as Definition<NotificationAlarmTaskDaoImpl>)
                module.factory(definition = RepositoryDefinition(20) as Definition<ConversationDaoStatements>)
                module.factory(definition = RepositoryDefinition(21) as Definition<RelatedDao>)
                module.factory(definition = RepositoryDefinition(22) as Definition<ImageDao>)
                module.factory(definition = RepositoryDefinition(23) as Definition<MessageDaoImpl2>)
                Unit
            }
            25 -> {
                val module = p1 as Module
                // Builds a new Koin module from IncludedModule(2) and includes it, so its
                // definitions load whenever this module loads, alongside the HomeViewModel
                // factory.
                module.includes(org.koin.dsl.module(moduleDeclaration = IncludedModule(2) as ModuleDeclaration))
                module.factory(definition = RepositoryDefinition(24) as Definition<HomeViewModel>)
                Unit
            }
            26 -> {
                val module = p1 as Module
                module.factory(definition = RepositoryDefinition(25) as Definition<SpeechRecognitionController>)
                Unit
            }
            // Returns the argument itself, untouched and uncast, so null passes through as null.
            27 -> p1
            28 -> {
                val module = p1 as Module
                // A lighter counterpart of the fallback branch. It takes IRemoteErrorManager and
                // AssetReader from RepositoryDefinition 28 and 29 instead of DataDefinition 0 and
                // 1, includes apiModuleLight instead of apiModule, and leaves out the preference,
                // repository and remote-source registrations.
                module.factory(definition = RepositoryDefinition(28) as Definition<IRemoteErrorManager>)
                module.single(definition = RepositoryDefinition(29) as Definition<AssetReader>)
                module.includes(apiModuleLight)
                // A new module is built from NavigationLambda(24) on every invocation, so the
                // database and DAO definitions of index 24 come with both this branch and the
                // fallback.
                module.includes(org.koin.dsl.module(moduleDeclaration = NavigationLambda(24) as ModuleDeclaration))
                g0_2.R(module)
                // CoreRegistrations and ComposeHelpers add their definitions to this same module,
                // as the fallback branch also does.
                CoreRegistrations.registerDefinitions(module)
                ComposeHelpers.registerDefinitions(module)
                Unit
            }
            else -> {
                // Reached for index 29 and for any other index outside 0 to 28, and the argument
                // must be a Module.
                val module = p1 as Module
                module.factory(definition = DataDefinition(0) as Definition<IRemoteErrorManager>)
                module.single(definition = DataDefinition(1) as Definition<AssetReader>)
                // Includes the full apiModule, where index 28 includes apiModuleLight.
                module.includes(apiModule)
                module.includes(org.koin.dsl.module(moduleDeclaration = NavigationLambda(24) as ModuleDeclaration))
                g0_2.R(module)
                module.factory(definition = DataDefinition(19) as Definition<AccountViewModel>)
                // Every preference and storage type from here to PremiumStorage is a factory, so
                // each request reruns its definition rather than reusing an earlier instance.
                module.factory(definition = SourceDefinition(6, 0.toByte()) as Definition<AccountPrefsDataSource>)
                module.factory(definition = SourceDefinition(7, 0.toByte()) as Definition<EventsCohortSettings>)
                module.factory(definition = DataDefinition(20) as Definition<FirstLaunchPrefsDataSource>)
                module.factory(definition = DataDefinition(21) as Definition<AppSessionPrefsDataSource>)
                module.factory(definition = DataDefinition(22) as Definition<AuthSettings>)
                module.factory(definition = DataDefinition(23) as Definition<TokensStorage>)
                module.factory(definition = DataDefinition(24) as Definition<ModelSettings>)
                module.factory(definition = DataDefinition(25) as Definition<LastUpdateStorage>)
                module.factory(definition = DataDefinition(26) as Definition<LanguageStorage>)
                module.factory(definition = DataDefinition(29) as Definition<VoiceLanguageStorage>)
                module.factory(definition = SourceDefinition(0, 0.toByte()) as Definition<OnboardingPrefsDataSource>)
                module.factory(definition = SourceDefinition(1, 0.toByte()) as Definition<ThemeSettings>)
                module.factory(definition = SourceDefinition(2, 0.toByte()) as Definition<UserPrefsDataSource>)
                module.factory(definition = SourceDefinition(3, 0.toByte()) as Definition<HistorySettings>)
                module.factory(definition = SourceDefinition(4, 0.toByte()) as Definition<NotificationSettings>)
                module.factory(definition = SourceDefinition(5, 0.toByte()) as Definition<PremiumStorage>)
                CoreRegistrations.registerDefinitions(module)
                module.factory(definition = DataDefinition(9) as Definition<ConversationRepository>)
                module.factory(definition = DataDefinition(13) as Definition<MessageRepository>)
                module.factory(definition = DataDefinition(14) as Definition<ImageRepository>)
                module.factory(definition = DataDefinition(15) as Definition<HistoryRepository>)
                module.factory(definition = DataDefinition(16) as Definition<LanguageRepository>)
                module.factory(definition = DataDefinition(3) as Definition<ConfigRepository>)
                module.factory(definition = DataDefinition(4) as Definition<LimitsRepository>)
                module.factory(definition = DataDefinition(5) as Definition<BillingRepository>)
                // binds adds UserRepository as a second type for this factory, so a request for
                // either UserRepository or UserRepositoryImpl runs DataDefinition(6).
                module.factory(definition = DataDefinition(6) as Definition<UserRepositoryImpl>) binds arrayOf<KClass<*>>(UserRepository::class)
                module.factory(definition = DataDefinition(7) as Definition<HintsRepository>)
                module.factory(definition = DataDefinition(10) as Definition<FilesRepository>)
                module.factory(definition = DataDefinition(11) as Definition<DownloadRepository>)
                module.factory(definition = DataDefinition(12) as Definition<NotificationRepository>)
                ComposeHelpers.registerDefinitions(module)
                // Network and remote sources are registered last, after ComposeHelpers, and all of
                // them are factories built from SourceDefinition 8 through 14.
                module.factory(definition = SourceDefinition(8, 0.toByte()) as Definition<NetworkMonitor>)
                module.factory(definition = SourceDefinition(9, 0.toByte()) as Definition<HintRemoteApi>)
                module.factory(definition = SourceDefinition(10, 0.toByte()) as Definition<ContentRemoteSource>)
                module.factory(definition = SourceDefinition(11, 0.toByte()) as Definition<AccountRemoteSource>)
                module.factory(definition = SourceDefinition(12, 0.toByte()) as Definition<ConversationDataSource>)
                module.factory(definition = SourceDefinition(13, 0.toByte()) as Definition<AuthRemoteApi>)
                module.factory(definition = SourceDefinition(14, 0.toByte()) as Definition<ConversationRemoteDataSource>)
                Unit
            }
        }
    }
}
