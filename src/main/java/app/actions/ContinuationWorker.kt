/*
 * Implements one callable that runs one of several flow steps, picked once by caseIndex at
 * construction and shared by the search, settings, conversation, model, rating, hints, language,
 * premium and banner code. Each call reads the object it needs from receiver and treats input as
 * the downstream FlowCollector, except case 0, where input is the hint list. Most cases build or
 * combine source flows and forward them with emitAll or collect, so the call suspends until those
 * sources finish. Cases 6 to 8 instead emit one computed value and return.
 */
package app.actions
import X.*

import app.account.ConversationFilter
import app.account.ConversationSearchManager
import app.account.Hint2
import app.account.LangStateLoader
import app.account.ModelModeCombiner
import app.account.ModelSelector
import app.account.PremiumPurchaseSyncJob
import app.account.RateReviewInteractor
import app.auth.HintsRepository
import app.banner3.BannerViewModel
import app.banner3.ViewState
import app.conversation.ConversationMapCollector
import app.conversation.sync.ConversationListCollector
import app.database.ConversationsQuery
import app.database.HintsQuery
import app.flows.DerivedFlow
import app.flows.DerivedFlowCollector
import app.preferences.PreferencesFlow
import app.settings.SettingsCombiner
import app.settings.SettingsViewModel
import app.state.UserState
import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.conversation.ModelMode
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// caseIndex selects which of the flow transformations below this instance runs.
class ContinuationWorker(
    private val caseIndex: Int,
    private val receiver: Any?,
) : suspend (Any?, Any?) -> Unit {
    /** The form the settings screen builds: the suspend lambda's continuation slot stays unused. */
    constructor(caseIndex: Int, continuation: Any?, receiver: Any?) : this(caseIndex, receiver)

    /**
     * Each branch casts receiver, input and value to the types its caseIndex expects, so an
     * instance built with mismatched arguments fails with ClassCastException on its first call.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?, value: Any?) {
        // Any index outside 0 to 8, negative ones included, falls to the banner branch.
        when (caseIndex) {
            0 -> {
                val viewModel = receiver as SearchViewModel
                val hints = input as List<Hint2>
                // Each hint's id comes from its text's hash, so two hints with the same text, say
                // "abc" at 0..3 and 10..13, get the same id.
                val uiHints = kotlin.collections.y_2.d(hints).map {
                    HintUi(
                        id = ((it.text.hashCode()).toString()),
                        start = it.start,
                        end = it.end,
                        text = it.text
                    )
                }
                // Replaces the whole container on every call and reads the animation flag fresh
                // each time, so it follows the current device setting.
                viewModel.hintsState.value = HintsContainer(
                    items = uiHints,
                    animationEnabled = viewModel.deviceInfoProvider.getDeviceInfo().animationEnabled
                )
            }
            1 -> {
                val viewModel = receiver as SettingsViewModel
                val collector = input as FlowCollector<Any?>
                val accountFlow = DerivedFlow(1, viewModel.accountSource.state, value)
                // combine emits nothing until the account, session and token flows have each
                // emitted once, then re-emits on any change.
                collector.emitAll(
                    combine(
                        accountFlow,
                        viewModel.sessionManager.sessionState,
                        viewModel.tokensManager.tokensFlow,
                        SettingsCombiner(4, null).let { step -> val merge: suspend (Any?, Any?, Any?) -> Any? = { a, b, c -> step.invoke(a, b, c, null) }; merge }
                    )
                )
            }
            2 -> {
                val mgr = receiver as ConversationSearchManager
                val collector = input as FlowCollector<Any?>
                val calendar = value as Calendar
                val filter = ConversationFilter(mgr)
                val localDataSource = mgr.conversationRepository.localDataSource
                val dao = localDataSource.dao
                // Newest conversations come first, so the downstream list follows updatedAt in
                // descending order.
                val query = F2.A_2.d(0, "SELECT * FROM ConversationWithMessagesDbView ORDER BY updatedAt DESC")
                val conversations = J3.g_2.r(
                    dao.database,
                    arrayOf("ConversationWithMessagesDbView"),
                    ConversationsQuery(dao, query)
                )
                // Rows pass through ConversationMapCollector and then ConversationListCollector,
                // which applies the filter and the passed calendar before reaching the caller's
                // collector.
                conversations.collect(
                    ConversationMapCollector(
                        ConversationListCollector(collector, mgr, filter, calendar, 1),
                        localDataSource,
                        0
                    )
                )
            }
            3 -> {
                val selector = receiver as ModelSelector
                val collector = input as FlowCollector<Any?>
                val mode = value as ModelMode
                val modelPreferences = selector.modelRepository.preferences
                // Both flows read the same dataStore data and differ only in the selector
                // argument, 3 here and 2 below, so one preference write can make both re-emit.
                val modelsFlow = PreferencesFlow(modelPreferences.dataStore.data, modelPreferences, 3)
                val configPreferences = selector.modelRepository.preferences
                val configFlow = PreferencesFlow(configPreferences.dataStore.data, configPreferences, 2)
                // The mode is fixed for this call, and only preference changes cause new
                // emissions.
                collector.emitAll(combine(modelsFlow, configFlow, ModelModeCombiner(0, null, mode)))
            }
            4 -> {
                val interactor = receiver as RateReviewInteractor
                val collector = input as FlowCollector<Any?>
                // Holds off observing events for one second; if the caller is cancelled during the
                // wait, nothing is emitted.
                delay(1000L)
                collector.emitAll(n9.a0_2.k(interactor.mandatoryEventsInteractor.observeEvents()))
            }
            5 -> {
                val repo = receiver as HintsRepository
                val collector = input as FlowCollector<Any?>
                val localDataSource = repo.hintsLocalDataSource
                val dao = localDataSource.dao
                val query = F2.A_2.d(0, "SELECT * FROM HintsDb")
                val hints = J3.g_2.r(dao.database, arrayOf("HintsDb"), HintsQuery(dao, query, 0))
                // Each HintsDb result is handed to DerivedFlowCollector case 4 together with the
                // local data source before it reaches the collector.
                hints.collect(DerivedFlowCollector(4, collector, localDataSource))
            }
            6 -> {
                val fn = receiver as suspend (Any?) -> Any?
                val collector = input as FlowCollector<Any?>
                // Emits exactly one value, the function's result for value.
                collector.emit(fn(value))
            }
            7 -> {
                val fn = receiver as LangStateLoader
                val collector = input as FlowCollector<Any?>
                val values = value as Array<Any?>
                // Needs at least four array elements; any beyond the fourth are ignored.
                collector.emit(fn(values[0], values[1], values[2], values[3]))
            }
            8 -> {
                val job = receiver as PremiumPurchaseSyncJob
                val collector = input as FlowCollector<Any?>
                val values = value as Array<Any?>
                // The array must hold five elements in this order: network, premium, user state,
                // calendar and flag.
                collector.emit(
                    job(
                        values[0] as NetworkState,
                        values[1] as PremiumState,
                        values[2] as UserState,
                        values[3] as Calendar,
                        values[4] as Boolean
                    )
                )
            }
            else -> {
                val vm = receiver as BannerViewModel
                val collector = input as FlowCollector<Any?>
                val state = value as ViewState
                // The return value is not used.
                vm.currentBanner()
                // If currentPage is outside pages, for example 5 with two pages, or that page has
                // no bannerPage, false is emitted once.
                collector.emitAll(state.pages.getOrNull(state.currentPage)?.bannerPage?.flow ?: flowOf(false))
            }
        }
    }
}
