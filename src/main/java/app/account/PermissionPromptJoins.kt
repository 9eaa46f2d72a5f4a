package app.account

import androidx.core.app.ActivityCompat
import app.auth.NotificationsFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.context.GlobalContext

/** The home flags (onboarding completed, notification permission requested) under the name NotificationPermissionRequester reads. */
val HomeViewModel.mandatoryFlagsState get() = bannerState

/** The flags with the permission-requested flag replaced, as NotificationPermissionRequester copies them. */
fun MandatoryFlagsState.copy(isPermissionRequested: Boolean = isNotificationPermissionRequested) =
    MandatoryFlagsState(isOnboardingCompleted, isPermissionRequested)

/**
 * Asks Android for the notification permission (PermissionGateway's permission, on its current
 * activity) and emits true once it has been asked; with no activity it emits nothing.
 */
fun NotificationsFlowProvider.requestPermission(): Flow<Boolean> = flow {
    val gateway = GlobalContext.get().get<PermissionGateway>()
    val activity = gateway.activityProvider.provideActivity() ?: return@flow
    ActivityCompat.requestPermissions(activity, arrayOf(gateway.appPermissionProvider.permission), 0)
    emit(true)
}

/** The analytics side's current-screen source as NowScreenCombiner reads it: the screen tracker. */
val HomeViewModel.analyticsInteractor get() = trackerScreenNavigation

/** Any change of screen or readiness re-reads the flags; the pair of both is what changes. */
fun Array<*>.whenReady() = toList()
