package app.account

import app.preferences.LastUpdateStore
import datastore.OnboardingSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import mapping.toLangDb
import org.cyridex.aisearch.models.Lang

class CalendarHintsLoader(
    private val presenter: HintsPresenter,
) : suspend (CoroutineScope) -> Unit {
    /** The calendar job HintsPresenter launches (ActionDispatcher2 kind 9). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val hintsRepository = presenter.hintsRepository
        // On failure, neither the last-update time nor the language is written.
        if (hintsRepository.updateHintsIfNeeded().isFailure) {
            presenter.searchJob = null
            return
        }

        val currentCalendar = presenter.dateRepository.getCurrentCalendar()
        hintsRepository.saveLastUpdate(currentCalendar)
        // Suspends until the language flow emits a value.
        val language = presenter.langRepository.langFlow.first()
        val lastUpdateStore = hintsRepository.hintsLocalDataSource.lastUpdateStore
        // Stores the language the hints were updated in.
        OnboardingSaver.writeValue(
            lastUpdateStore.dataStore,
            LastUpdateStore.lastUpdateLanguage,
            (language as Lang).toLangDb().toString(),
        )
        // Cleared on success as well as on failure.
        presenter.searchJob = null
    }
}
