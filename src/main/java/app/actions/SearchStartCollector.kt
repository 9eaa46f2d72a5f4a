/*
 * Clears the hints repository's last query and hint list, then passes each later hint list to
 * HintsCollector. It suspends until the caller is cancelled.
 */
package app.actions
import X.*

import app.data.HintsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class SearchStartCollector(
  val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Throws ClassCastException if hintsRepository is not a HintsRepository.
    val repository = viewModel.hintsRepository as HintsRepository
    repository.lastQuery = null
    // Clear old hints before listening for new ones
    val hints = repository.hints
    hints.value = emptyList()
    // The first list delivered is the empty one set just above. collectLatest cancels a
    // HintsCollector call that is still running when a newer list arrives.
    hints.asStateFlow().collectLatest(HintsCollector(viewModel))
  }
}
