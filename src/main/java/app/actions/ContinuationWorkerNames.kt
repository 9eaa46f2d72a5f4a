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

/** The account the settings list shows: the account interactor's state, as CollectFlowsEffect reads it. */
val SettingsViewModel.accountSource: app.account.SearchEvent get() = accountInteractor

val app.account.SearchEvent.state get() = accountState

/** The hints container the search screen lists (case 0 replaces it on every update). */
internal val SearchViewModel.hintsState get() = imageCaptionHints
