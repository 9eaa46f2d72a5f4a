package app.transitions

/** The nav graph's Settings and Account transitions are ModuleLambdaDispatcher kinds 4-7 and 12-15. */
typealias TransitionLambdas = app.di.ModuleLambdaDispatcher
