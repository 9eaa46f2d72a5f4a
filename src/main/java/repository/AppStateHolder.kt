package repository

/** LambdaDispatcher 27's singleton built by ModuleDefinitionDispatcher 0: the billing store. */
typealias AppStateHolder = app.auth.BillingStore
