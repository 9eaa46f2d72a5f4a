package app.preferences

/** The debug switches store under the name ModuleDefinitionDispatcher 7 asks for. */
typealias AccountViewModel = DebugPrefDataSource
