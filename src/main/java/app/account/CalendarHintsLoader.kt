package app.account

import kotlinx.coroutines.flow.first

class CalendarHintsLoader(
    private val presenter: HintsPresenter,
) {
    suspend fun load() {
        val hintsRepository = presenter.hintsRepository
        // On failure, neither the last-update time nor the banner URL is written.
        if (hintsRepository.updateHintsIfNeeded().isFailure) {
            presenter.searchJob = null
            return
        }

        val currentCalendar = presenter.dateRepository.currentCalendar()
        hintsRepository.saveLastUpdate(currentCalendar)
        // Suspends until the language flow emits a value.
        val language = presenter.langRepository.langFlow.first()
        val lastUpdateStore = (hintsRepository.localSource as HintsLocalSource).preferences as LastUpdateStore
        // Stores the banner URL built for the current language.
        OnboardingSaver.writeValue(
            lastUpdateStore.dataStore,
            LastUpdateStore.KEY,
            BannerUrlBuilder.fromLang(language).toString(),
        )
        // Cleared on success as well as on failure.
        presenter.searchJob = null
    }
}
