package app.account

import app.logging.AnalyticsEvent

class SttLaunchTracker(
    private val viewModel: VoiceLanguageManager,
) {
    suspend fun track() {
        val prefsDataSource =
            (viewModel.voiceLangRepository.langSource as PrefsRepository).prefsDataSource as SelectedLangPreferences
        // The language comes from stored preferences, not from the current UI state.
        val selected = prefsDataSource.readSelectedLanguage()
        val languageTag = viewModel.languageTag(selected)
        (viewModel.trackerStt as SttAnalyticsTracker).tracker.track(
            AnalyticsEvent("stt_launched").apply {
                params["language"] = languageTag
            },
        )
    }
}
