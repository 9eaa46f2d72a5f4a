package app.actions

import app.account.VoiceLanguageManager
import app.compose.LimitsViewModel
import app.settings.SettingsViewModel

// The names ContinuationWorker's settings branch reads, for members held under other names.

/** The token item the settings list shows: the limits view model's state. */
val SettingsViewModel.sessionManager: LimitsViewModel get() = tokensVM

val LimitsViewModel.sessionState get() = limitsStateFlow

/** The voice language the settings list shows: the voice interactor's stored selection. */
internal val SettingsViewModel.tokensManager: VoiceLanguageManager get() = voiceInteractor as VoiceLanguageManager

internal val VoiceLanguageManager.tokensFlow get() = voiceLangFlow

/** The account the settings list shows: the account interactor's (AccountService's) state. */
val SettingsViewModel.accountSource: app.account.SearchEvent get() = accountInteractor

val app.account.SearchEvent.state get() = (this as app.account.AccountService).accountState

/** The hints container the search screen lists (case 0 replaces it on every update). */
internal val SearchViewModel.hintsState get() = imageCaptionHints

/** The model settings store of the model names (case 3). */
internal val app.auth.ModelNamePrefs.preferences get() = modelPrefs

/** The startup flags the rate-review prompt waits on (case 4): HomeViewModel's flags state. */
internal fun app.account.MandatoryEventsInteractor.observeEvents() = (this as app.account.HomeViewModel).bannerState

/** Whether a banner page is shown (the else case): its background reveal state. */
internal val app.banner3.BannerPage.flow get() = backgroundOpacityChangeInterpolatorWrapper
