package app.settings

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.startup.AppStateHolder
import org.cyridex.aisearch.models.AppState

// What CollectAccountUpdates follows after RequestNotificationPermission has sent the user to the
// device settings: the view model's AppStateIsForegroundUseCase is AppStateHolder, whose repository
// gives the app's foreground/background state.

internal val SettingsViewModel.appStateInteractor get() = appStateIsForegroundUseCase as AppStateHolder

internal val AppStateHolder.repository get() = appStateRepository

/**
 * Back in the app from the device settings: once the notification permission has been granted
 * there, the request counts as answered (as after the permission dialog).
 */
internal suspend fun SettingsViewModel.onAppStateChanged(state: AppState) {
    if (state != AppState.FOREGROUND) return
    val activity = permissionInteractor.activityProvider.provideActivity() ?: return
    val permission = permissionInteractor.appPermissionProvider.permission
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        notificationsEnabler.enableNotifications()
    }
}
