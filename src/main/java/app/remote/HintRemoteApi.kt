package app.remote

import org.cyridex.aisearch.models.hints.HintAnonymize
import org.cyridex.aisearch.models.hints.HintsPage

/** Hints from the backend: prompt tiles by page, and anonymized questions for a language. */
interface HintRemoteApi {
    suspend fun fetchHints(page: Int, limit: Int): Result<HintsPage>

    suspend fun fetchAnonymizedHints(token: String): Result<List<HintAnonymize>>
}
