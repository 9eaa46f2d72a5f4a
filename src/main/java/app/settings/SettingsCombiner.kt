package app.settings

/** The combine step of the settings list (settings data and account, tokens row, language -> MultiData). */
typealias SettingsCombiner = AccountLoadContinuation
