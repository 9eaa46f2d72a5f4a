package app.home

import app.notification.NotificationsEnabler
import kotlinx.coroutines.CoroutineScope

/**
 * Started by the push question's answer (yes or no alike): the notification prompt is marked as
 * shown (NotificationsEnabler), so it is not asked again.
 */
class InitialSyncJob(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.notificationPermissionMarkAsShownUseCase as NotificationsEnabler).enableNotifications()
    }
}

/** The "no" answer's block: the same marking as the "yes" answer's. */
typealias PeriodicSyncJob = InitialSyncJob
