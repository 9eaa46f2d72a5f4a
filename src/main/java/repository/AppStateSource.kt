package repository

/** The second type LambdaDispatcher 27 binds the billing store as: the billing repository interface it implements. */
typealias AppStateSource = domain.BillingRepository
