/*
 * Registers analytics definitions into a Koin module that is passed in as an untyped argument, so
 * an instance can serve as a module's declaration function. Each definition body is a
 * ModuleDefinitions picked by number and cast to Koin's Definition of the type it is registered
 * under. The last three definitions are written inline.
 */
package app.modules

import app.account.DateStateController
import app.analytics.AccountTracker
import app.analytics.CameraAnalytics
import app.analytics.CameraTracker
import app.analytics.ChatTracker
import app.analytics.ContextAnalyticsTracker
import app.analytics.EventNameMapper
import app.analytics.FeedbackTracker
import app.analytics.LoginScreenDecisionTracker
import app.analytics.LogoutResultTracker
import app.analytics.PaywallTracker
import app.analytics.SearchEventTracker
import app.analytics.SearchLimitEventLogger
import app.analytics.ShareTracker
import app.analytics.SubscriptionTracker
import app.consent.ConsentManager
import app.core2.ActivityProvider
import app.core2.LimitedEventsHolder
import app.di2.ModuleDefinitions
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import settings.AppAnalyticsTracker

/**
 * The analytics module that app/di/ModuleLambdaDispatcher.kt's catch-all includes: the AppsFlyer
 * tracker that MainTrackerAnalytics routes to, the per-screen trackers over AnalyticsTracker, the
 * consent manager and the date state controller (app/di2/DefinitionDispatcher.kt 9-19, 24-27, else),
 * and what the analytics singles are built from that no other module declares: the activity in
 * front (AppsFlyer's AdsPreferences, the platform module's ActivityProvider) and Amplitude's
 * limited-events holder. AnalyticsTracker is created at start, so these must resolve then.
 */
@Suppress("UNCHECKED_CAST")
class ModuleDeclarations(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * p1 must be a Koin Module, or the cast fails with ClassCastException. The Definition casts
     * are unchecked, so a ModuleDefinitions number that produces the wrong type fails only where
     * the instance is used.
     */
    override fun invoke(p1: Any?): Any? {
        val module = p1 as Module
        // single keeps one instance per Koin container, while each factory below builds a new
        // instance on every request.
        module.single(definition = ModuleDefinitions(19) as Definition<AppAnalyticsTracker>)
        module.factory(definition = ModuleDefinitions(9) as Definition<LogoutResultTracker>)
        module.factory(definition = ModuleDefinitions(10) as Definition<ShareTracker>)
        // bind makes requests for AppAnalytics also resolve through this factory, each one
        // yielding a new ContextAnalyticsTracker.
        module.factory(definition = ModuleDefinitions(11) as Definition<ContextAnalyticsTracker>) bind app.analytics.AppAnalytics::class
        module.factory(definition = ModuleDefinitions(12) as Definition<EventNameMapper>)
        module.factory(definition = ModuleDefinitions(13) as Definition<AccountTracker>)
        module.factory(definition = ModuleDefinitions(14) as Definition<PaywallTracker>)
        module.factory(definition = ModuleDefinitions(15) as Definition<SearchLimitEventLogger>)
        // Requests for either bound interface resolve to a fresh SearchEventTracker, as requests
        // for SearchEventTracker itself do.
        module.factory(definition = ModuleDefinitions(16) as Definition<SearchEventTracker>) binds arrayOf(app.analytics.ProposedSearchAnalytics::class, app.analytics.SearchSourceAnalytics::class)
        module.factory(definition = ModuleDefinitions(17) as Definition<SubscriptionTracker>)
        module.factory(definition = ModuleDefinitions(18) as Definition<ChatTracker>)
        module.factory(definition = ModuleDefinitions(24) as Definition<FeedbackTracker>)
        module.factory(definition = ModuleDefinitions(25) as Definition<CameraTracker>) bind CameraAnalytics::class
        module.factory(definition = ModuleDefinitions(26) as Definition<LoginScreenDecisionTracker>)
        module.single(definition = ModuleDefinitions(27) as Definition<ConsentManager>)
        // Requests for BillingEvent resolve to the same single DateStateController instance.
        module.single(definition = ModuleDefinitions(29) as Definition<DateStateController>) bind app.account.BillingEvent::class
        module.factory<app.analytics.SubscriptionRepository> { app.analytics.SubscriptionRepositoryImpl(get()) }
        // On first request this takes the ActivityProvider instance, so that type must be declared
        // in a loaded module.
        module.single<INavigator.IActivityProvider> { get<ActivityProvider>() }
        module.single { LimitedEventsHolder(get()) }
        // Unit satisfies the (Any?) -> Any? return type.
        return Unit
    }
}
