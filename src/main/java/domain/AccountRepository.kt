package domain

/** The same type under the name AccountRepositoryImpl imports. */
typealias AccountRepository = app.domain.AccountRepository
