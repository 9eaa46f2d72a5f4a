package app.data

/**
 * The type-ahead hints store SearchStartCollector reads: the hints presenter, which holds the last
 * loaded query (lastQuery) and the hints loaded for it (hintsFlow, read as hints).
 */
typealias HintsRepository = app.account.HintsPresenter
