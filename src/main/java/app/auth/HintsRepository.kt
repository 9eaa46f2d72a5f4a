/*
 * Fetches hints for the stored language from a remote API and replaces the local hint set with
 * them. fetchLang maps the remote items to Hint values, and saveHints runs whichever fetch lambda
 * it is given and writes rows only for a successful, non-empty result. refreshHints and
 * syncHintsFromRemote run that same fetch-and-save path. updateHintsIfNeeded chains them around a
 * stored "shown" flag.
 */
package app.auth

import java.util.Calendar
import org.cyridex.aisearch.models.hints.Hint
import org.cyridex.aisearch.database.model.HintDb
import org.cyridex.aisearch.database.model.TextLangDb
import app.error.AppException
import app.hints.HintsLocalDataSource
import app.lang.LangLocalDataSource
import app.log.Logger
import app.remote.HintRemoteApi
import app.scope.ScopesProviderWrapper

class HintsRepository(
    private val langLocalDataSource: LangLocalDataSource,
    val hintsLocalDataSource: HintsLocalDataSource,
    private val hintsRemoteDataSource: HintRemoteApi,
    private val scopeRepositoryProvider: ScopesProviderWrapper,
) {
    suspend fun fetchLang(lang: String): Result<List<Hint>> {
        return hintsRemoteDataSource.fetchAnonymizedHints(lang)
            .map { list -> list.map { Hint(Hint.Uid(it.text.value), Hint.Text(it.text.value)) } }
    }

    suspend fun saveHints(getHintsInLang: suspend () -> Result<List<Hint>>): Result<Unit> {
        getHintsInLang().apply {
            if (isFailure) {
                // A failure carrying no exception still returns a Throwable, through the generic
                // AppException.
                return Result.failure(exceptionOrNull() ?: AppException("Unknown Exception"))
            } else {
                val hints = getOrThrow()
                // An empty list counts as failure, so the stored hints are left as they were
                // rather than replaced with nothing.
                if (hints.isEmpty()) {
                    return Result.failure(AppException("Hints is empty"))
                }
                hintsLocalDataSource.replaceHints(
                    hints.map { hint ->
                        HintDb(hint.uid.value, TextLangDb(hint.text.value))
                    }
                )
            }
        }
        return Result.success(Unit)
    }

    suspend fun saveLastUpdate(calendar: Calendar?) {
        hintsLocalDataSource.writeLastUpdateDate(calendar?.timeInMillis)
    }

    suspend fun refreshHints(): Result<Unit> =
        saveHints {
            val langCode = langLocalDataSource.getLang()
            // The language's name is lowercased for the request, e.g. a name EN is sent as en.
            fetchLang(langCode.name.lowercase())
        }.onFailure { Logger.e() }

    suspend fun syncHintsFromRemote(): Result<Unit> =
        saveHints {
            val langCode = langLocalDataSource.getLang()
            fetchLang(langCode.name.lowercase())
        }.onFailure { Logger.e() }

    suspend fun updateHintsIfNeeded(): Result<Unit> {
        // Refresh is skipped only when no hints are reported and the stored flag is already set
        if (!hintsLocalDataSource.hasHints()) {
            if (hintsLocalDataSource.readHintShown()) {
                return syncHintsFromRemote()
            }
        }
        // Whether or not this refresh succeeds, the sync below runs a second fetch-and-replace,
        // and its result is the one returned.
        val result = refreshHints()
        if (result.isSuccess) {
            // The flag is set only after a successful refresh, which makes the early return above
            // possible on later calls.
            hintsLocalDataSource.writeHintShown(true)
        }
        return syncHintsFromRemote()
    }
}
