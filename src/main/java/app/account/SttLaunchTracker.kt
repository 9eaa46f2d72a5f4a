/*
 * Sends an stt_launched analytics event whose language parameter is the manager's languageTag for
 * the selected language. That language is read from the preferences data source on every call.
 */
package app.account

import app.analytics.SubscriptionRepositoryImpl
import app.logging.AnalyticsEvent

internal class SttLaunchTracker(
    private val viewModel: VoiceLanguageManager,
) {
    suspend fun track() {
        val prefsDataSource = viewModel.voiceLangRepository.langDataSource.prefsDataSource
        val selected = prefsDataSource.readSelectedLanguage()
        // The next step needs trackerStt to be a SubscriptionRepositoryImpl, or the cast throws
        // and no event is sent.
        val languageTag = viewModel.languageTag(selected)
        (viewModel.trackerStt as SubscriptionRepositoryImpl).analytics.track(
            AnalyticsEvent("stt_launched").apply {
                params["language"] = languageTag
            },
        )
    }
}
