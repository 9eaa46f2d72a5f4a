/*
 * Routes each value collected from a flow into the search view model according to mode. It can
 * write a new query into inputState, emit on clearSignal after a delay, or start a hint load for a
 * search state's trimmed query. The hints presenter's queryJob is shared between calls: an active
 * earlier job is cancelled before the new one replaces it. The SearchTask method waitThenSend goes
 * down the same delayed clear path.
 */
package app.actions
import X.*

import app.account.HintsPresenter
import app.account.LangQueryLoader
import app.search.SearchState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// mode 0 collects query text, mode 1 collects clear requests, any other mode collects search states
internal class ConversationStateUpdater(
        val viewModel: SearchViewModel,
        val mode: Int,
) : FlowCollector<Any?>, SearchTask {

    /**
     * Each branch casts value to the type its mode expects, so a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val updatedText = value as String
                viewModel.inputState.update {
                    it.copy(query = updatedText)
                }
            }

            1 -> emitClearSignal(value as Boolean)

            else -> {
                val state = value as SearchState
                val query = state.query.trim()
                // The cast requires the view model's hints interactor to be a HintsPresenter.
                val hintsInteractor = viewModel.hintsInteractor as HintsPresenter
                if (hintsInteractor.queryJob?.isActive == true) {
                    hintsInteractor.queryJob?.cancel()
                }
                // The load runs in the presenter's own scope, so emit returns without waiting for
                // it.
                hintsInteractor.queryJob = hintsInteractor.scopesProvider.scope().launch {
                    LangQueryLoader(hintsInteractor, query).load()
                }
            }
        }
    }

    override suspend fun waitThenSend(clear: Boolean) = emitClearSignal(clear)

    suspend fun emitClearSignal(clear: Boolean) {
        // Suspends the caller for one second, then emits Unit.
        delay(1_000)
        viewModel.clearSignal.emit(Unit)
    }
}
