package lang

/** The voice-language data source under the names LangStateHolder uses. */
typealias LangLocalDataSource = prefs.NavigationLambda
typealias LangLocalDataSourceImpl = prefs.PrefsRepository
