package app.lang

/** The voice-language data source (lang.LangLocalDataSource) under the name ModuleDefinitionDispatcher 11 resolves it by. */
typealias LangStateLocalDataSource = lang.LangLocalDataSource
