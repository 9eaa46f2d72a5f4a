package prefs

/** The voice-language data source (PrefsRepository) as LangStateHolder takes it. */
interface NavigationLambda
