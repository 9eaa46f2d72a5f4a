package app.domain

/** The signed-in account (app.auth.AccountRepositoryImpl); its callers cast to the implementation. */
interface AccountRepository
