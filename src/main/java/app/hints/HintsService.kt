package app.hints

import app.remote.HintRemoteApi
import org.cyridex.aisearch.models.hints.Hint

/**
 * The hints (prompt tiles) the backend serves page by page, through the hints' remote source
 * (GET prompt_tiles). Pages count from 1.
 */
class HintsService(private val remoteApi: HintRemoteApi) {
    /** The hints of one page; a failed request passes through. */
    suspend fun loadHints(page: Int): Result<List<Hint>> = remoteApi.fetchHints(page, PAGE_SIZE).map { it.items }

    /** The first page of hints. */
    suspend fun loadHintsPage(): Result<List<Hint>> = loadHints(FIRST_PAGE)

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 50
    }
}
