/*
 * Loads language hints for one query after a 400 ms wait and writes them to the presenter's
 * hintsFlow. Every path that runs to the end records the query in lastQuery and releases queryJob.
 */
package app.account

import kotlinx.coroutines.delay

class LangQueryLoader(
    private val presenter: HintsPresenter,
    private val query: String,
) {
    suspend fun load() {
        val hintsFlow = presenter.hintsFlow

        // A query equal to the last handled one leaves hintsFlow untouched.
        if (presenter.lastQuery == query) {
            presenter.lastQuery = query
            presenter.queryJob = null
            return
        }

        // An empty query clears the hints at once, without the wait or a repository call.
        if (query.isEmpty()) {
            hintsFlow.value = emptyList()
            presenter.lastQuery = query
            presenter.queryJob = null
            return
        }

        // delay is cancellable, so cancelling this job within 400 ms means fetchLang never runs.
        delay(400L)
        val result = presenter.hintsRepository.fetchLang(query)
        // A failed fetch replaces the old hints with an empty list.
        hintsFlow.value = result.getOrElse { emptyList() }
        presenter.lastQuery = query
        presenter.queryJob = null
    }
}
