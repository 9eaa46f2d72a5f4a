/*
 * Holds the state shared by the hints jobs: hintsFlow carries the current hint list, searchJob and
 * queryJob hold the running calendar and query loads, and lastQuery remembers the last query
 * handled. Construction launches ScreenStateCombiner in the app scope. CalendarHintsLoader clears
 * searchJob and LangQueryLoader clears queryJob and sets lastQuery when they finish; both read
 * their repositories from here.
 */
package app.account

import app.auth.DateRepository
import app.auth.HintsRepository
import app.auth.LangStore
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

class HintsPresenter(
    val dispatchersProvider: DispatchersProvider,
    val scopesProvider: AppsflyerStore,
    val hintsRepository: HintsRepository,
    val langRepository: LangStore,
    val dateRepository: DateRepository,
    val trackerScreenNavigation: IScreenNavigationTracker,
) : ChatRepository {

    val screens = listOf(
        IScreenNavigationTracker.ScreenName.HtmlBannerMultiPage,
        IScreenNavigationTracker.ScreenName.Conversation,
    )

    val hintsFlow = MutableStateFlow(emptyList<Any>())

    var searchJob: Job? = null
    var queryJob: Job? = null
    /**
     * LangQueryLoader compares against this to skip a repeated query; it starts null, so the first
     * query always passes that check.
     */
    var lastQuery: String? = null

    init {
        // Follows the current screen and the language: the calendar hints job (ActionDispatcher2 kind 9).
        scopesProvider.scope().launch { with(ScreenStateCombiner(this@HintsPresenter)) { invoke() } }
    }
}
