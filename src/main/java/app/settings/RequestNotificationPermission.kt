/*
 * Chooses how to ask for notification permission, on API 33 and above only. If notifications are
 * not reported as off and no rationale is due, it opens device settings and starts watching
 * app-state changes in the background. Otherwise it emits a NotificationDialog to accountFlow and
 * enables notifications.
 */
package app.settings
import X.*

import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RequestNotificationPermission(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        // The notification permission exists only since Android 13
        if (Build.VERSION.SDK_INT < 33) {
            return
        }

        val notificationsFlow = viewModel.notificationsInteractor
        // Only the first value of the fetched flow is used.
        val isNotificationsEnabled =
            withContext(notificationsFlow.dispatchers.io) {
                notificationsFlow.fetchNotifications()
            }.first()

        // Both true and null take this branch. Only false goes straight to the dialog.
        if (isNotificationsEnabled != false) {
            val permissionInteractor = viewModel.permissionInteractor
            val permission = permissionInteractor.appPermissionProvider.permission
            val activity = permissionInteractor.activityProvider.provideActivity()
            // A null activity gives null != true, so it also leads to device settings.
            if (activity?.shouldShowRequestPermissionRationale(permission) != true) {
                viewModel.navigator.openDeviceSettings()
                // Any earlier collector is cancelled first, so only one CollectAccountUpdates
                // runs. It keeps running after this method returns.
                viewModel.permissionFlow?.cancel()
                viewModel.permissionFlow =
                    viewModel.viewModelScope.launch {
                        CollectAccountUpdates(viewModel)()
                    }
                return
            }
        }

        // Reached when notifications are off, or when the system asks for a rationale.
        viewModel.accountFlow.emit(
            NotificationDialog(
                viewModel.permissionInteractor.appPermissionProvider.permission,
            ),
        )
        viewModel.notificationsEnabler.enableNotifications()
    }
}
