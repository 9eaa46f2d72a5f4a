/*
 * Emits the locally stored language into the selector's language state as a new selection flagged
 * false.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class LanguageUpdater(private val selector: LanguageSelector) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selector.langState.emit(NowSelected(selector.langRepository.localDataSource.getLang(), false))
    }
}
