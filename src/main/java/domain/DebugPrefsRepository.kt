package domain

/** The debug switches' repository under the name DebugPrefsDataSource implements it by. */
typealias DebugPrefsRepository = DebugRepository
