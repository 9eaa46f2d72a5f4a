package app.actions

import app.account.HintsPresenter
import app.account.LangQueryLoader
import app.account.MandatoryFlagsState
import app.search.SearchState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors SearchViewModel starts in init; [mode] picks the flow:
 * 1 the startup flags paired with their events: once onboarding is done and the notification
 *   permission was asked, the input is asked to take focus (focusEvents);
 * 2 the input: its trimmed query loads the matching hints through the hints presenter;
 * 0 the recent-query hints and 3 the screen's animation state: kept subscribed, no consumer of
 *   their values is known.
 */
internal class SearchCollector(private val viewModel: SearchViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> {
                val flags = (value as Pair<*, *>).first as MandatoryFlagsState
                if (flags.isOnboardingCompleted && flags.isNotificationPermissionRequested) {
                    viewModel.focusRequests.emit(Unit)
                }
            }
            2 -> {
                val query = (value as SearchState).query.trim()
                val presenter = viewModel.hintsInteractor as HintsPresenter
                // Only the latest query keeps loading: the earlier job is cancelled first.
                presenter.queryJob?.cancel()
                presenter.queryJob = presenter.scopesProvider.scope().launch {
                    LangQueryLoader(presenter, query).load()
                }
            }
            else -> Unit
        }
    }
}
