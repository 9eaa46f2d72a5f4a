package app.settings

import app.account.DateStateController

// The view model's BillingEvent is DateStateController: the content loaded in the selected
// language, which ApplyLanguageChange reloads.

/** The content's load state: the language change marks it failed and reloads it. */
internal val SettingsViewModel.screenStateHolder get() = contentDataInteractor as DateStateController

internal val DateStateController.errorState get() = statusState

internal fun DateStateController.reload() = refresh()
