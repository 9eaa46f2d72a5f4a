/*
 * Bundles the scopes store, billing repository, app state repository and notification provider as
 * read-only properties, and BillingCollectJob reads the billing repository from it.
 */
package app.account

import app.auth.AppNetworkState
import app.auth.ResourceTextProvider
import app.billing.BillingRepository
import app.scope.AppsflyerStore
import app.scope.NotificationProvider

class ScreenDependencies(
    val scopesProvider: AppsflyerStore,
    val billingRepository: BillingRepository,
    val appStateRepository: AppNetworkState,
    val notificationProvider: NotificationProvider,
    resourcesRepository: ResourceTextProvider,
)
