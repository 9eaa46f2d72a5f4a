package app.preferences

/** Each model-settings snapshot mapped by one of ModelSettingsCollector's cases. */
typealias PreferencesFlow = PreferencesMappedFlow
