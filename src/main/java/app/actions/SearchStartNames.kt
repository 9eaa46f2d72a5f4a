package app.actions

import app.account.HintsPresenter
import kotlinx.coroutines.flow.MutableStateFlow

// The names SearchStartCollector, StateCollectJob and ConversationStateUpdater read.

/** The search screen's hints store: its hints interactor (the hints presenter). */
internal val SearchViewModel.hintsRepository get() = hintsInteractor

/** The type-ahead hints loaded for the last query. */
val HintsPresenter.hints: MutableStateFlow<List<Any>> get() = hintsFlow

/**
 * Publishes each type-ahead hints list to the screen's suggestions, as anonymized hint rows in
 * the same order (an empty list publishes no rows).
 */
internal class HintsCollector(private val viewModel: SearchViewModel) : suspend (List<Any>) -> Unit {
    override suspend fun invoke(hints: List<Any>) {
        viewModel.suggestionsState.value = hints.map { hint ->
            HintAnonymizeUi(
                when (hint) {
                    is org.cyridex.aisearch.models.hints.Hint -> hint.text.value
                    is org.cyridex.aisearch.models.hints.HintAnonymize -> hint.text.value
                    else -> hint.toString()
                }
            )
        }
    }
}
