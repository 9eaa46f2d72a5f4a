package app.compose

/** The limits view model under the name the settings screen uses. */
typealias TokensViewModel = LimitsViewModel
