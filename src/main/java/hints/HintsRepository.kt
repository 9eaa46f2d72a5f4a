package hints

/** The hints repository NavigationLambda's data module registers. */
typealias HintsRepository = app.auth.HintsRepository
