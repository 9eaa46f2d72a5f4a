package language

/** The language repository NavigationLambda's data module registers (DataDefinition 16): the voice-language repository. */
typealias LanguageRepository = prefs.NavigationLambda
