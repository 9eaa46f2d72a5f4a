package interactors

/** NavigationLambda 18's key for what ModuleDefinitionDispatcher 26 builds (the context holder). */
typealias SettingsInteractor = app.startup.ContextHolder
