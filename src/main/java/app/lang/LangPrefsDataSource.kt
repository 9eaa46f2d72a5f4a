package app.lang

/** The language data source LangStore reads its flows from (LangRepository, the app's LangLocalDataSource). */
typealias LangPrefsDataSource = LangRepository
