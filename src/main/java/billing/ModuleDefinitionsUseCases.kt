package billing

import app.scope.DispatchersProvider

// The premium use cases di/ModuleDefinitions.kt builds: each holds what it is given (no line calls
// a member of them).

class ObserveSubscriptionUseCase(val dispatchers: DispatchersProvider, val billingRepository: data.BillingRepository)

class CheckPremiumUseCase(
    val dispatchers: DispatchersProvider,
    val networkMonitor: data.NetworkMonitor,
    val billingRepository: data.BillingRepository,
)

class IsPremiumUseCase

class RestorePurchasesUseCase(val dispatchers: DispatchersProvider, val billingRepository: data.BillingRepository)
