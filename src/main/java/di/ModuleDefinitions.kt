/*
 * Builds objects for a Koin module from a single two-argument function, choosing what to build by
 * the integer `kind` fixed at construction. In most branches the first argument is the Koin Scope
 * and the second the ParametersHolder, and the branch resolves its dependencies from the scope
 * before calling a constructor. Branches 14, 26 and 27 instead take an Int and an item and return
 * a key value. Branch 15 assembles the AppDatabase, and branches 16 to 23 each take one DAO from
 * that database.
 */
package di

import Ta.B2_2 as SendQueryUseCase
import ads.AdsController
import ads.InterstitialAdsController
import ads.RewardedAdsController
import billing.CheckPremiumUseCase
import billing.IsPremiumUseCase
import billing.ObserveSubscriptionUseCase
import app.billing2.PurchaseUseCase
import billing.RestorePurchasesUseCase
import callback.DatabaseCallback
import chat.ClearConversationUseCase
import chat.CreateConversationUseCase
import chat.GetRelatedQuestionsUseCase
import chat.GetSourcesUseCase
import chat.LoadConversationUseCase
import chat.ObserveMessagesUseCase
import chat.RetryQueryUseCase
import chat.StopAnswerUseCase
import data.BillingRepository
import data.NetworkMonitor
import data.RemoteConfigRepository
import dispatchers.DispatchersProvider
import events.AppEvents
import history.HistoryGroup
import history.HistoryItem
import migration.DatabaseMigration
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.FirstLaunchRepository
import repository.HintRepository
import repository.NotificationRepository
import repository.SettingsRepository
import search.SearchItem
import search.SearchViewModel
import usecase.GetLanguageUseCase
import usecase.GetRemoteConfigUseCase
import usecase.GetSettingsUseCase
import usecase.SaveSettingsUseCase
import usecase.SetFirstLaunchUseCase

/**
 * Koin definition bodies; [kind] selects which dependency is built.
 */
class ModuleDefinitions(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts the untyped arguments to the types it expects, so calling it with another
     * shape throws ClassCastException. Inside a branch, the local `p1`, `p2` and so on shadow the
     * parameters after the cast, so `scope` is the only remaining handle on the first argument.
     * Each `scope.get` throws if Koin has no definition for that type.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Resolves the dispatchers and billing repository and passes them in that order to the
        // subscription observer.
        0 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<BillingRepository>()
            ObserveSubscriptionUseCase(p1, p2)
        }
        // Unlike the other billing branches, this one wraps the dispatchers provider in
        // `concurrency.ApiClientFactory` before passing it on.
        1 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<BillingRepository>()
            PurchaseUseCase(concurrency.ApiClientFactory(p1), p2)
        }
        2 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<NetworkMonitor>()
            val p3 = scope.get<BillingRepository>()
            CheckPremiumUseCase(p1, p2, p3)
        }
        // Resolves three dependencies, but the use case is built with no arguments.
        3 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<NetworkMonitor>()
            val p3 = scope.get<BillingRepository>()
            IsPremiumUseCase()
        }
        4 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<BillingRepository>()
            RestorePurchasesUseCase(p1, p2)
        }
        // Branches 5 to 7 all take only the SettingsRepository, so they share whatever instance
        // the scope provides.
        5 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<SettingsRepository>()
            GetSettingsUseCase(p1)
        }
        6 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<SettingsRepository>()
            SaveSettingsUseCase(p1)
        }
        7 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<SettingsRepository>()
            usecase.ObserveSettingsUseCase(p1)
        }
        8 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<RemoteConfigRepository>()
            GetRemoteConfigUseCase(p1)
        }
        // Resolves the dispatchers and first-launch repository, but the use case is built with no
        // arguments.
        9 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<FirstLaunchRepository>()
            usecase.IsFirstLaunchUseCase()
        }
        // Takes the same two dependencies as branch 9, passed in dispatchers-then-repository
        // order.
        10 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<FirstLaunchRepository>()
            SetFirstLaunchUseCase(p1, p2)
        }
        // Branches 11 and 12 take the same pair of dispatchers and HintRepository, so reading and
        // updating hints use one repository from the scope.
        11 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<HintRepository>()
            hints.GetHintsUseCase(p1, p2)
        }
        12 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<HintRepository>()
            hints.UpdateHintsUseCase(p1, p2)
        }
        13 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<DispatchersProvider>()
            val p2 = scope.get<NotificationRepository>()
            usecase.ScheduleNotificationUseCase(p1, p2)
        }
        // Takes an Int and a SearchItem rather than a scope. The Int is converted and discarded,
        // and the result is the item's `id`, so two items with the same id give the same value.
        14 -> {
            (p1 as Int).toInt()
            val p1 = p2 as SearchItem
            p1.id
        }
        // `androidApplication()` needs the Koin application to have been started with an Android
        // context. Otherwise Koin throws before any database work begins.
        15 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.androidApplication()
            // Creates the object that the next three steps use, from the application, the
            // AppDatabase class and the fixed name "AiSearchDatabase".
            val p2 = X7.H_2.A(p1, AppDatabase::class.java, "AiSearchDatabase")
            // Appends a DatabaseCallback to the `d` list of the object created above.
            p2.d.add(DatabaseCallback())
            // Passes six DatabaseMigration values to `a`. Their first two arguments run as
            // consecutive pairs from 1,2 to 6,7, and the third counts from 0 to 5, so each pair
            // starts where the previous one ended.
            p2.a(
                DatabaseMigration(1, 2, 0),
                DatabaseMigration(2, 3, 1),
                DatabaseMigration(3, 4, 2),
                DatabaseMigration(4, 5, 3),
                DatabaseMigration(5, 6, 4),
                DatabaseMigration(6, 7, 5),
            )
            // The result of `b()` is cast to AppDatabase, and a result of any other type throws
            // ClassCastException.
            p2.b() as AppDatabase
        }
        // Branches 16 to 23 each resolve AppDatabase from the scope and return one DAO from it, so
        // all of them read from the same database the scope holds.
        16 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.conversationDao()
        }
        17 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.imageDao()
        }
        18 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.conversationWithMessagesDao()
        }
        19 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.sourceDao()
        }
        20 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.hintDao()
        }
        21 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.notificationAlarmTaskDao()
        }
        22 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.messageDao()
        }
        23 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppDatabase>()
            p1.relatedDao()
        }
        // Resolves 19 dependencies and passes them by position to SearchViewModel. The `get` calls
        // may run in any order, but the argument order must match the constructor.
        24 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<AppEvents>()
            val p2 = scope.get<INavigator>()
            // Resolves the type imported under the alias SendQueryUseCase.
            val p3 = scope.get<SendQueryUseCase>()
            val p4 = scope.get<ObserveMessagesUseCase>()
            val p5 = scope.get<StopAnswerUseCase>()
            val p6 = scope.get<CreateConversationUseCase>()
            val p7 = scope.get<LoadConversationUseCase>()
            val p8 = scope.get<RetryQueryUseCase>()
            val p9 = scope.get<ClearConversationUseCase>()
            val p10 = scope.get<GetSourcesUseCase>()
            val p11 = scope.get<GetRelatedQuestionsUseCase>()
            val p12 = scope.get<hints.ShowHintUseCase>()
            val p13 = scope.get<hints.HideHintUseCase>()
            val p14 = scope.get<usecase.GetThemeUseCase>()
            val p15 = scope.get<usecase.RateAppUseCase>()
            val p16 = scope.get<GetLanguageUseCase>()
            val p17 = scope.get<AdsController>()
            val p18 = scope.get<InterstitialAdsController>()
            val p19 = scope.get<RewardedAdsController>()
            SearchViewModel(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19)
        }
        // Builds the reminder use case around the scheduler resolved from the scope.
        25 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<alarm.AlarmScheduler>()
            reminder.ScheduleReminderUseCase(p1)
        }
        // Returns the Int argument itself. The cast of the second argument only checks that it is
        // a HistoryItem, for example index 3 with any HistoryItem yields 3.
        26 -> {
            val index = (p1 as Int).toInt()
            p2 as HistoryItem
            index
        }
        // Same as branch 26 but checks for a HistoryGroup, so item and group lists use the same
        // key scheme.
        27 -> {
            val index = (p1 as Int).toInt()
            p2 as HistoryGroup
            index
        }
        // Builds the update checker from the app config resolved from the scope.
        28 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.get<config.AppConfig>()
            appupdate.CheckUpdateUseCase(p1)
        }
        else -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val p1 = scope.androidApplication()
            appupdate.UpdateManager(p1)
        }
    }
}
