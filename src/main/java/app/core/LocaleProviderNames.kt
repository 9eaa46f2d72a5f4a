package app.core

/** The debug switches repository under the name ModuleDefinitionDispatcher 0 passes to BillingStore. */
typealias LocaleProvider = domain.DebugRepository
