package account

/** The account-state continuation NavigationLambda's module 1 registers, under its package. */
typealias AccountStateContinuation = app.account.AccountStateContinuation
