/*
 * Holds the dispatchers provider and notification repository behind HistoryPresenter, with no
 * members of its own.
 */
package app.notification

import app.api.ApiClientFactory
import app.auth.NotificationsFlowProvider

class NotificationsInteractor(
    val dispatchersProvider: ApiClientFactory,
    val notificationRepository: NotificationsFlowProvider,
) : HistoryPresenter
